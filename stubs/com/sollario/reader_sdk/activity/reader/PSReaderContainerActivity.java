/*
 * Stand-in for the PDF reader SDK's reader container activity (PSReaderContainerActivity): the activity that shows an opened edition and hands the app the reader's actions (com.sollario.reader_sdk), which no registry serves.
 * It shows no edition: onCreate runs the app's doPostOnCreate hook, and no action is handled here.
 */
package com.sollario.reader_sdk.activity.reader;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sollario.reader_sdk.component.action.Action;

public class PSReaderContainerActivity extends AppCompatActivity {
    /** The intent extras of the edition to show and the page to open it at. */
    public static final String EXTRA_EDITION_GUID = "editionGuid";
    public static final String EXTRA_PAGE = "pageNum";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        doPostOnCreate(savedInstanceState != null);
    }

    /** Called once the reader's views are set up; recreated is true after a configuration change. */
    protected void doPostOnCreate(boolean recreated) {
    }

    /** Returns true when the action was consumed; the container consumes none. */
    public boolean handleAction(Action action) {
        return false;
    }
}
