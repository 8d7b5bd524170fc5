/*
 * Shows every font in a vertical list backed by a FRAGMENT-mode FontAdapter, and serves as that
 * adapter's OnFontUnlock. An unlock request writes the font's record through LockUnlockUtils and
 * then redraws the list, so lock icons and radio buttons show the new state.
 */
package com.dalmero.text.setup;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.compat.stylish.AdapterType;
import com.android.inputmethod.compat.stylish.FontAdapter;
import com.android.inputmethod.compat.stylish.FontModel;
import com.android.inputmethod.compat.stylish.LockUnlockUtils;
import com.android.inputmethod.compat.stylish.OnFontUnlock;
import com.dalmero.text.R;
import com.dalmero.text.activities.BaseActivity;

/**
 * The launcher screen: the font picker.
 */
public class SetupWizardOldActivity extends BaseActivity implements OnFontUnlock {
    private FontAdapter fontAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so BaseActivity.sharedPref is set before anything below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        RecyclerView fontList = findViewById(R.id.font_list);
        fontList.setLayoutManager(new LinearLayoutManager(this));
        fontAdapter = new FontAdapter(this, FontModel.getFonts(this), "", AdapterType.FRAGMENT, this);
        fontList.setAdapter(fontAdapter);
    }

    @Override
    public void unlock(String fontName, boolean unlimited) {
        LockUnlockUtils utils = new LockUnlockUtils(fontName);
        if (unlimited) {
            utils.unLockUnlimited();
        } else {
            utils.unLock();
        }
        // The record is written before the refresh, so rebound rows read the new lock state;
        // fontAdapter is set in onCreate, so this must not run earlier.
        fontAdapter.notifyDataSetChanged();
    }
}
