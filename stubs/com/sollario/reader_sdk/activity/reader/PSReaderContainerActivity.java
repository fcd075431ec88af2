/*
 * Stand-in for the PDF reader SDK's reader container activity (PSReaderContainerActivity): the activity that shows an opened edition and hands the app the reader's actions (com.sollario.reader_sdk), which no registry serves.
 * It shows no edition, only the reader's search button when the app registered its search activity
 * (opened with the edition as "arg_edition_id"): onCreate runs the app's doPostOnCreate hook, and no
 * action is handled here.
 */
package com.sollario.reader_sdk.activity.reader;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;

public class PSReaderContainerActivity extends AppCompatActivity {
    /** The intent extras of the edition to show and the page to open it at. */
    public static final String EXTRA_EDITION_GUID = "editionGuid";
    public static final String EXTRA_PAGE = "pageNum";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        Class<?> search = ReaderManagerInstance.getInstance().getClassManager().getSearchClass();
        if (search != null) {
            Button button = new Button(this);
            button.setText("Search");
            button.setOnClickListener(v -> startActivity(new Intent(this, search)
                    .putExtra("arg_edition_id", getIntent().getStringExtra(EXTRA_EDITION_GUID))));
            root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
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
