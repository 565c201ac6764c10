/*
 * Does the view binding for buildInfo. The constructor looks up each of buildInfo's 25 view fields
 * in source by layout id and stores it on the target. unbind() sets all of them back to null and
 * then drops the target, so a second call throws. Every field is assigned in the constructor and
 * cleared in unbind(), so adding a bound view to buildInfo means adding a line in both places.
 */
package com.lornevex.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class buildInfoUnbinder<T extends buildInfo> implements Unbinder {
  /**
   * Set to null by unbind(); that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or its view is not a TextView,
   * and it names the field from the description string, so a layout change that drops or retypes a
   * view fails here at bind time.
   */
  public buildInfoUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // buildInfo's fields have package access, so this class has to stay in the same package to
    // assign them.
    target.boardtext = finder.findRequiredViewAsType(source, R.id.boardtext, "field 'boardtext'", TextView.class);
    target.bootloadertext = finder.findRequiredViewAsType(source, R.id.bootloadertext, "field 'bootloadertext'", TextView.class);
    target.brandtext = finder.findRequiredViewAsType(source, R.id.brandtext, "field 'brandtext'", TextView.class);
    target.cpuab1text = finder.findRequiredViewAsType(source, R.id.cpuab1text, "field 'cpuab1text'", TextView.class);
    target.cpuab2text = finder.findRequiredViewAsType(source, R.id.cpuab2text, "field 'cpuab2text'", TextView.class);
    target.devicetext = finder.findRequiredViewAsType(source, R.id.devicetext, "field 'devicetext'", TextView.class);
    target.displaytext = finder.findRequiredViewAsType(source, R.id.displaytext, "field 'displaytext'", TextView.class);
    target.fingerprinttext = finder.findRequiredViewAsType(source, R.id.fingerprinttext, "field 'fingerprinttext'", TextView.class);
    target.hardwaretext = finder.findRequiredViewAsType(source, R.id.hardwaretext, "field 'hardwaretext'", TextView.class);
    target.hosttext = finder.findRequiredViewAsType(source, R.id.hosttext, "field 'hosttext'", TextView.class);
    target.idtext = finder.findRequiredViewAsType(source, R.id.idtext, "field 'idtext'", TextView.class);
    target.manufacturertext = finder.findRequiredViewAsType(source, R.id.manufacturertext, "field 'manufacturertext'", TextView.class);
    target.modeltext = finder.findRequiredViewAsType(source, R.id.modeltext, "field 'modeltext'", TextView.class);
    // The description string uses the field name, product, not the id, so a lookup error names the
    // field.
    target.product = finder.findRequiredViewAsType(source, R.id.producttext, "field 'product'", TextView.class);
    target.serialtext = finder.findRequiredViewAsType(source, R.id.serialtext, "field 'serialtext'", TextView.class);
    target.tagstext = finder.findRequiredViewAsType(source, R.id.tagstext, "field 'tagstext'", TextView.class);
    target.typetext = finder.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.usertext = finder.findRequiredViewAsType(source, R.id.usertext, "field 'usertext'", TextView.class);
    target.codenametext = finder.findRequiredViewAsType(source, R.id.codenametext, "field 'codenametext'", TextView.class);
    target.incrementaltext = finder.findRequiredViewAsType(source, R.id.incrementaltext, "field 'incrementaltext'", TextView.class);
    target.releasetext = finder.findRequiredViewAsType(source, R.id.releasetext, "field 'releasetext'", TextView.class);
    target.sdktext = finder.findRequiredViewAsType(source, R.id.sdktext, "field 'sdktext'", TextView.class);
    target.radiotext = finder.findRequiredViewAsType(source, R.id.radiotext, "field 'radiotext'", TextView.class);
    target.displayheading = finder.findRequiredViewAsType(source, R.id.displayheading, "field 'displayheading'", TextView.class);
    target.fingerprintheading = finder.findRequiredViewAsType(source, R.id.fingerprintheading, "field 'fingerprintheading'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any code in buildInfo that reads a bound field sees null.
    target.boardtext = null;
    target.bootloadertext = null;
    target.brandtext = null;
    target.cpuab1text = null;
    target.cpuab2text = null;
    target.devicetext = null;
    target.displaytext = null;
    target.fingerprinttext = null;
    target.hardwaretext = null;
    target.hosttext = null;
    target.idtext = null;
    target.manufacturertext = null;
    target.modeltext = null;
    target.product = null;
    target.serialtext = null;
    target.tagstext = null;
    target.typetext = null;
    target.usertext = null;
    target.codenametext = null;
    target.incrementaltext = null;
    target.releasetext = null;
    target.sdktext = null;
    target.radiotext = null;
    target.displayheading = null;
    target.fingerprintheading = null;

    // Clearing target after the fields is what arms the guard above for the next call.
    this.target = null;
  }
}
