// Stand-in for the MobMatrix app wall (cross-promotion ads): it promotes nothing, and its exit wall
// is a plain empty layout.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

public class MobMatrixAppWall {
    public void MobMatrixExitAppWall(Context context, String storeLink) {
    }

    public LinearLayout layout_recycle(Context context) {
        return new LinearLayout(context);
    }
}
