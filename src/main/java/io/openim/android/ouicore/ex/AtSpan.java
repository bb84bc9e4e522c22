/*
 * Foreground-color span that carries an AtUser and, when that user is non-null, writes this span's
 * hash code into its spanHashCode.
 */
package io.openim.android.ouicore.ex;

import android.text.style.ForegroundColorSpan;

public class AtSpan extends ForegroundColorSpan {

    private final AtUser atUser;

    public AtSpan(AtUser atUser, int color) {
        super(color);
        this.atUser = atUser;
        if (this.atUser != null) this.atUser.spanHashCode = this.hashCode();
    }

    public AtUser getAtUser() {
        return atUser;
    }
}
