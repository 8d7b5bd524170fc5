/*
 * Fills a RecyclerView with font rows whose sample text is restyled in each font, and lets the
 * user pick the font stored under the shared "fontName" preference. One adapter serves two
 * screens, chosen by AdapterType. FRAGMENT rows use a radio button and an unlock icon, and report
 * locked fonts through OnFontUnlock. KEYBOARD rows use a lock overlay, open the setup activity for
 * locked fonts, and reload the current keyboard through KeyboardSwitcher after a pick. Lock state
 * comes from LockUnlockUtils unless the IS_PRO preference is true, and each pick calls
 * notifyDataSetChanged so every row rebinds and the highlight moves.
 */
package com.android.inputmethod.compat.stylish;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.dalmero.text.MainApp;
import com.dalmero.text.R;
import com.dalmero.text.setup.SetupWizardOldActivity;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyViewholder> {
    KeyboardSwitcher mKeyboardSwitcher;
    private Context mContext;
    private List<FontModel> fontlist;
    private String textforchang;
    private OnFontUnlock onFontUnlock;
    private AdapterType type;

    /**
     * Constructor for the FRAGMENT screen. mKeyboardSwitcher stays null here, and the KEYBOARD
     * click path calls into it, so this instance should be paired with AdapterType.FRAGMENT.
     */
    public FontAdapter(Context mContext, List<FontModel> fontlist, String text, AdapterType type, OnFontUnlock onFontUnlock) {
        this.mContext = mContext;
        this.fontlist = fontlist;
        this.textforchang = "gandu";
        this.type = type;
        this.onFontUnlock = onFontUnlock;
    }

    /**
     * Constructor for the KEYBOARD screen. onFontUnlock stays null here, and only the FRAGMENT
     * click path calls it.
     */
    public FontAdapter(Context mContext, List<FontModel> fontlist, String text, AdapterType type, KeyboardSwitcher mKeyboardSwitcher) {
        this.mContext = mContext;
        this.fontlist = fontlist;
        this.textforchang = "gandu";
        this.type = type;
        this.mKeyboardSwitcher = mKeyboardSwitcher;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Any type other than FRAGMENT gets the scroller row layout, so the view lookups in
        // MyViewholder must match whichever layout is inflated.
        if (type == AdapterType.FRAGMENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fontstyle_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fonts_style_row_scroller, parent, false);
        }
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        FontModel fontModel = fontlist.get(position);
        // The font name is passed as both arguments, so the shown sample is whatever
        // changfontstyle produces for that name.
        TextFontChanger textFontChanger = new TextFontChanger(fontModel.getFontname(), fontModel.getFontname(), mContext);

        // Both constructors assign a non-null literal to textforchang, so every row gets its
        // sample text set.
        if (textforchang != null) {
            holder.displayfonttext.setText(textFontChanger.changfontstyle());
        }
        // Only FRAGMENT and KEYBOARD have bind settings; any other type leaves the row's lock and
        // selection views as inflated or as last bound.
        if (type == AdapterType.FRAGMENT) {
            styleFragmentAdapterSettings(fontModel, holder);
        } else if (type == AdapterType.KEYBOARD) {
            keyBoardAdapterSettings(fontModel, holder);
        }

        // The listener captures this bind's fontModel. Rebinding a recycled holder replaces the
        // listener, so a click always acts on the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The default font is stored as an empty value, which the bind methods treat the
                // same as choosing the "default" row.
                if (fontModel.getFontname().equalsIgnoreCase("default")) {
                    MainApp.editor.putString("fontName", "").apply();
                    notifyDataSetChanged();
                } else if (type == AdapterType.FRAGMENT) {
                    if (!(MainApp.pref.getBoolean(MainApp.IS_PRO, false))) {
                        LockUnlockUtils utils = new LockUnlockUtils(fontModel.getFontname());
                        if (utils.isLocked()) {
                            // A locked font is only reported to the callback with false; no
                            // preference is written until the caller unlocks and refreshes.
                            onFontUnlock.unlock(fontModel.getFontname(), false);
                        } else {
                            MainApp.editor.putString("fontName", fontModel.getFontname()).apply();
                            notifyDataSetChanged();
                        }
                    } else {
                        MainApp.editor.putString("fontName", fontModel.getFontname()).apply();
                        notifyDataSetChanged();
                    }
                }
                // This is a separate if, not an else. For a keyboard "Default" row the empty value
                // written above is then overwritten with the row's own name, and both values mark
                // that row as selected.
                if (type == AdapterType.KEYBOARD) {
                    if (!(MainApp.pref.getBoolean(MainApp.IS_PRO, false))) {
                        LockUnlockUtils utils = new LockUnlockUtils(fontModel.getFontname());
                        if (!fontModel.getFontname().equalsIgnoreCase("Default") && utils.isLocked()) {
                            Toast.makeText(MainApp.context, "Goto Setting on Keyboard App and unlock the font", Toast.LENGTH_LONG).show();
                            Intent i = new Intent(MainApp.context, SetupWizardOldActivity.class);
                            // The activity is started from the application context rather than an
                            // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainApp.context.getApplicationContext().startActivity(i);
                        } else {
                            MainApp.editor.putString("fontName", fontModel.getFontname()).apply();
                            Vibrator vibe = (Vibrator) MainApp.context.getSystemService(Context.VIBRATOR_SERVICE);
                            vibe.vibrate(50);
                            Keyboard keyboard = mKeyboardSwitcher.getKeyboard();
                            // Re-sets the keyboard that is already showing, with the same element
                            // id and switch state, so it is rebuilt after the preference change.
                            mKeyboardSwitcher.setKeyboard(keyboard.mId.mElementId,
                                    mKeyboardSwitcher.getKeyboardSwitchState());
                            notifyDataSetChanged();
                        }
                    } else {
                        MainApp.editor.putString("fontName", fontModel.getFontname()).apply();
                        Vibrator vibe = (Vibrator) MainApp.context.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe.vibrate(50);
                        Keyboard keyboard = mKeyboardSwitcher.getKeyboard();
                        mKeyboardSwitcher.setKeyboard(keyboard.mId.mElementId,
                                mKeyboardSwitcher.getKeyboardSwitchState());
                        notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Sets the lock overlay and the selection border for a keyboard row. A locked, non-default
     * font shows the overlay with no border, even if it is the stored font.
     */
    private void keyBoardAdapterSettings(FontModel fontModel, MyViewholder holder) {
        if (!(MainApp.pref.getBoolean(MainApp.IS_PRO, false))) {
            if (!fontModel.getFontname().equalsIgnoreCase("Default") && new LockUnlockUtils(fontModel.getFontname()).isLocked()) {
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.displayfonttext.setBackground(null);
            } else {
                // A row is selected when the stored name matches it ignoring case, or when nothing
                // is stored and the row is "default". For example, stored "bold" selects a "Bold"
                // row, and stored "" selects the "Default" row.
                if (MainApp.pref.getString("fontName", "").equalsIgnoreCase(fontModel.getFontname()) || (MainApp.pref.getString("fontName", "").equalsIgnoreCase("") && fontModel.getFontname().equalsIgnoreCase("default"))) {
                    holder.displayfonttext.setBackground(MainApp.context.getResources().getDrawable(R.drawable.text_bg_border_rounded));
                    holder.linearLayout.setVisibility(View.GONE);
                } else if (fontModel.getFontname().equalsIgnoreCase("Default")) {
                    holder.linearLayout.setVisibility(View.GONE);
                    holder.displayfonttext.setBackground(null);
                } else {
                    holder.displayfonttext.setBackground(null);
                    holder.linearLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Pro users never see the overlay, so only the border is decided below.
            holder.linearLayout.setVisibility(View.GONE);
            if (MainApp.pref.getString("fontName", "").equalsIgnoreCase(fontModel.getFontname()) || (MainApp.pref.getString("fontName", "").equalsIgnoreCase("") && fontModel.getFontname().equalsIgnoreCase("default"))) {
                holder.displayfonttext.setBackground(MainApp.context.getResources().getDrawable(R.drawable.text_bg_border_rounded));
                holder.linearLayout.setVisibility(View.GONE);
            } else if (fontModel.getFontname().equalsIgnoreCase("Default")) {
                holder.linearLayout.setVisibility(View.GONE);
                holder.displayfonttext.setBackground(null);
            } else {
                holder.displayfonttext.setBackground(null);
            }
        }
    }

    /**
     * Chooses between the unlock icon and the radio button, then the checked state. INVISIBLE is
     * used instead of GONE so both states keep the same row width.
     */
    private void styleFragmentAdapterSettings(FontModel fontModel, MyViewholder holder) {
        // The background is cleared because a recycled holder may carry a border from a KEYBOARD
        // bind.
        holder.displayfonttext.setBackground(null);
        if (!(MainApp.pref.getBoolean(MainApp.IS_PRO, false))) {
            LockUnlockUtils utils = new LockUnlockUtils(fontModel.getFontname());
            if (!fontModel.getFontname().equalsIgnoreCase("Default") && utils.isLocked()) {
                holder.unlockBtn.setVisibility(View.VISIBLE);
                holder.radioButton.setVisibility(View.INVISIBLE);
            } else {
                holder.unlockBtn.setVisibility(View.INVISIBLE);
                holder.radioButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.unlockBtn.setVisibility(View.INVISIBLE);
            holder.radioButton.setVisibility(View.VISIBLE);
        }
        // The selection check runs after the lock check, so a selected row hides the unlock icon
        // even if it is locked.
        if (MainApp.pref.getString("fontName", "").equalsIgnoreCase(fontModel.getFontname()) || (MainApp.pref.getString("fontName", "").equalsIgnoreCase("") && fontModel.getFontname().equalsIgnoreCase("default"))) {
            holder.radioButton.setChecked(true);
            holder.unlockBtn.setVisibility(View.INVISIBLE);
        } else if (fontModel.getFontname().equalsIgnoreCase("Default")) {
            holder.radioButton.setChecked(false);
            holder.unlockBtn.setVisibility(View.INVISIBLE);
            holder.radioButton.setVisibility(View.VISIBLE);
        } else {
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return fontlist.size();
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        TextView displayfonttext;
        RadioButton radioButton;
        ImageView unlockBtn;
        LinearLayout linearLayout;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            displayfonttext = itemView.findViewById(R.id.tvDisplaytext);
            radioButton = itemView.findViewById(R.id.radio_button);
            unlockBtn = itemView.findViewById(R.id.btnUnlock);
            linearLayout = itemView.findViewById(R.id.ll_lock);
        }
    }
}
