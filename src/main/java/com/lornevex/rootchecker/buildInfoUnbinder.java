package com.lornevex.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;

public class buildInfoUnbinder<T extends buildInfo> implements Unbinder {
  /**
   * Holds the bound target after construction.
   */
  protected T target;

  public buildInfoUnbinder(T target, butterknife.a.b_2 finder, Object source) {
    this.target = target;

    // The quoted third argument names the field, not the id, so it must follow field renames.
    target.boardtext = finder.a(source, R.id.boardtext, "field 'boardtext'", TextView.class);
    target.bootloadertext = finder.a(source, R.id.bootloadertext, "field 'bootloadertext'", TextView.class);
    target.brandtext = finder.a(source, R.id.brandtext, "field 'brandtext'", TextView.class);
    target.cpuab1text = finder.a(source, R.id.cpuab1text, "field 'cpuab1text'", TextView.class);
    target.cpuab2text = finder.a(source, R.id.cpuab2text, "field 'cpuab2text'", TextView.class);
    target.devicetext = finder.a(source, R.id.devicetext, "field 'devicetext'", TextView.class);
    target.displaytext = finder.a(source, R.id.displaytext, "field 'displaytext'", TextView.class);
    target.fingerprinttext = finder.a(source, R.id.fingerprinttext, "field 'fingerprinttext'", TextView.class);
    target.hardwaretext = finder.a(source, R.id.hardwaretext, "field 'hardwaretext'", TextView.class);
    target.hosttext = finder.a(source, R.id.hosttext, "field 'hosttext'", TextView.class);
    target.idtext = finder.a(source, R.id.idtext, "field 'idtext'", TextView.class);
    target.manufacturertext = finder.a(source, R.id.manufacturertext, "field 'manufacturertext'", TextView.class);
    target.modeltext = finder.a(source, R.id.modeltext, "field 'modeltext'", TextView.class);
    // Here the field is product while the id is producttext; the two names differ only in this
    // row.
    target.product = finder.a(source, R.id.producttext, "field 'product'", TextView.class);
    target.serialtext = finder.a(source, R.id.serialtext, "field 'serialtext'", TextView.class);
    target.tagstext = finder.a(source, R.id.tagstext, "field 'tagstext'", TextView.class);
    target.typetext = finder.a(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.usertext = finder.a(source, R.id.usertext, "field 'usertext'", TextView.class);
    target.codenametext = finder.a(source, R.id.codenametext, "field 'codenametext'", TextView.class);
    target.incrementaltext = finder.a(source, R.id.incrementaltext, "field 'incrementaltext'", TextView.class);
    target.releasetext = finder.a(source, R.id.releasetext, "field 'releasetext'", TextView.class);
    target.sdktext = finder.a(source, R.id.sdktext, "field 'sdktext'", TextView.class);
    target.radiotext = finder.a(source, R.id.radiotext, "field 'radiotext'", TextView.class);
    target.displayheading = finder.a(source, R.id.displayheading, "field 'displayheading'", TextView.class);
    target.fingerprintheading = finder.a(source, R.id.fingerprintheading, "field 'fingerprintheading'", TextView.class);
  }
}
