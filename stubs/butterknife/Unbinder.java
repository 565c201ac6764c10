// Stand-in for ButterKnife's Unbinder: the binding of one target; nothing here unbinds.
package butterknife;

public interface Unbinder {
}
