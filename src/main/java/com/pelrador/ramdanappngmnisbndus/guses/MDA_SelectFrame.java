/*
 * Frame chooser: fills the frames_list layout with one 200 dp tall image per entry of frames, all
 * sharing one click listener. Each image's tag holds its index, so the listener knows which frame
 * was tapped, stores that index through RamadanUtils and opens MDA_Camera. Back leads to
 * RamadanHome.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Lists the photo frames. The tapped frame's index is stored under "positionValue", where
 * MDA_Editing reads it back, and the photo is taken next.
 */
public class MDA_SelectFrame extends Activity {

    /**
     * Order matters: the stored value is a position in this array, so index 7 means frame_8, and
     * adding or reordering entries changes which frame a saved position names.
     */
    public static int[] frames = {
            R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6,
            R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_9,
            R.drawable.frame_10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda_select_frame);
        LinearLayout list = (LinearLayout) findViewById(R.id.frames_list);

        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getTag returns the Integer set in the loop below, so the cast holds for every
                // view that carries this listener.
                new RamadanUtils().sharedPreferenceAcepting(MDA_SelectFrame.this, "positionValue",
                        (Integer) view.getTag());
                startActivity(new Intent(getApplicationContext(), MDA_Camera.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        };
        // 200 dp converted to pixels with the screen density, since layout params take pixels.
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < frames.length; i++) {
            ImageView frame = new ImageView(this);
            frame.setImageResource(frames[i]);
            // The tag is the only link from a tapped view back to its frame.
            frame.setTag(i);
            frame.setOnClickListener(pick);
            list.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes this screen and reuses or starts RamadanHome, clearing the screens above
        // it.
        startActivity(new Intent(getApplicationContext(), RamadanHome.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
