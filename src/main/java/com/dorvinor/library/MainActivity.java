/*
 * Hosts the tab pager and the edit toggle for the feed list. onCreate plugs a FragmentAdapter into
 * the locked pager and hands the pager to a PagerPresenter, which reports page requests back
 * through handleNavigation. The edit button changes the selected flag of readable feed items and
 * notifies their observers. The static editMode records the mode so that a recreated activity
 * shows the matching label.
 */
package com.dorvinor.library;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.marckregio.makunatlib.util.LockedViewPager;
import com.dorvinor.library.adapter.FragmentAdapter;
import com.dorvinor.library.data.FeedRepository;
import com.dorvinor.library.tabs.PagerPresenter;
import com.dorvinor.library.model.NewsFeedObj;

import core.app.base.BaseActivity;
import core.res.values.Ids;
import core.res.values.Layouts;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, PagerPresenter.PageListener {
    private FragmentManager fragmentManager;
    private FragmentAdapter pagerAdapter;
    private TextView editButton;
    private LockedViewPager pager;
    private PagerPresenter pagerPresenter;
    /**
     * Static, so the mode outlives this activity instance; onCreate reads it to restore the Done
     * label, and onClick keeps it in step with the button text.
     */
    public static boolean editMode=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_tabapp);
        pager = findViewById(Ids.viewpager);
        pager.b(true);
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new FragmentAdapter(fragmentManager);
        pager.setAdapter(pagerAdapter);
        pagerPresenter = new PagerPresenter(this);
        pagerPresenter.setViewPager(pager);
        pagerPresenter.setPageListener(this);
        editButton = findViewById(Ids.edit);
        editButton.setOnClickListener(this);
        if (editMode) {
            editButton.setText("Done");
        }
        // Starts on page 1, because handleNavigation treats a request for page 0 as leaving the
        // activity.
        pager.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        editButton.setText("Edit");
        super.onDestroy();
    }

    public void onClick(View v) {
        if (v == editButton) {
            // Only items in the goodToRead state change. Outside edit mode an unselected item
            // becomes selected and a selected one is cleared; in edit mode every readable item is
            // cleared. With three readable items of which one is already selected, entering edit
            // mode leaves two selected. notifyChanged follows each change because setSelected
            // alone does not notify observers.
            List<NewsFeedObj> list=FeedRepository.getInstance().getFeedList();
            for(NewsFeedObj obj:list){
                if(obj.getState()== NewsFeedObj.NewsFeedState.goodToRead){
                    if(!obj.isSelected()&&!editMode){
                        obj.setSelected(true);
                        obj.notifyChanged();
                    } else{
                        obj.setSelected(false);
                        obj.notifyChanged();
                    }
                }
            }
            // The new mode is decided from the button text, not from editMode, so the two must
            // stay in step; the loop above ran with the old mode.
            if (editButton.getText().toString().equals("Edit")) {
                editButton.setText("Done");
                editMode=true;
            } else {
                editButton.setText("Edit");
                editMode=false;
            }

        }
    }


    @Override
    public void handleNavigation(int position) {
        // Position 0 closes the activity, 1 and 2 move the pager, and anything else is ignored.
        switch (position) {
            case 0:
                finish();
                break;
            case 1:
                pager.setCurrentItem(1);
                break;
            case 2:
                pager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first entry of the result is checked; a denied storage write grant shows a
        // dialog, and a granted one does nothing.
        if (permissions.length > 0 && grantResults.length > 0
                && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            this.showDialog("Storage Permission", "The app needs your storage to work.");
        }
    }
}
