/*
 * Colour setting row with red, green and blue sliders, a preview swatch and a row of preset
 * swatches. Binding reads the stored colour, falling back to the hex default held in the summary,
 * and sets the sliders to it. Each slider change or preset tap updates the preview and immediately
 * commits the opaque colour under the preference key.
 */
package com.velnelin.mahjongsolitaireandroid_7;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public class PreferenceColor extends Preference implements
		SeekBar.OnSeekBarChangeListener, View.OnClickListener {

	SeekBar seekBarR;
	SeekBar seekBarG;
	SeekBar seekBarB;
	TextView tw;

	/**
	 * Preset RGB values without alpha. onBindView adds full alpha when it paints each swatch.
	 */
	static final int[] colors = new int[] { 0xff0000, 0xff8000, 0xffff00,
			0x80ff00, 0x00ff00, 0x00ff80, 0x00ffff, 0x0080ff,
			0x0000ff, 0x8000ff, 0xff00ff, 0xff0080, 0xffffff,
			0xc0c0c0, 0x808080, 0x404040, 0x000000 };

	public PreferenceColor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);

		TextView tvTitle = (TextView) view.findViewById(R.id.title);
		tvTitle.setText(getTitle());

		// the summary holds the default color in hex
		int def_value = Integer.parseInt(getSummary().toString(), 16);
		SharedPreferences sp = getSharedPreferences();
		int color = sp.getInt(getKey(), def_value);

		// rgb sliders
		seekBarR = (SeekBar) view.findViewById(R.id.seekBarR);
		seekBarG = (SeekBar) view.findViewById(R.id.seekBarG);
		seekBarB = (SeekBar) view.findViewById(R.id.seekBarB);

		tw = (TextView) view.findViewById(R.id.textView);
		SetColor(color);

		seekBarR.setOnSeekBarChangeListener(this);
		seekBarG.setOnSeekBarChangeListener(this);
		seekBarB.setOnSeekBarChangeListener(this);

		// preset
		Resources res = view.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		// Swatches are square, a tenth of the shorter screen side, e.g. 108 px when that side is
		// 1080 px.
		int size = Math.min(dm.widthPixels, dm.heightPixels) / 10;

		LinearLayout ll = (LinearLayout) view.findViewById(R.id.preset);
		// a recycled row still holds the swatches of its last binding
		ll.removeAllViews();
		LinearLayout.LayoutParams lp = new RadioGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView tv;

		for (int i = 0; i < colors.length; i++) {
			tv = new TextView(view.getContext());
			tv.setHeight(size);
			tv.setWidth(size);
			tv.setBackgroundColor(colors[i] | 0xff000000);
			// The text colour keeps the table value with zero alpha, so the decimal number stays
			// invisible and only serves onClick.
			tv.setTextColor(colors[i]);
			tv.setText("" + colors[i]);
			tv.setOnClickListener(this);
			ll.addView(tv, lp);
		}
	}

	public void SetColor(int color) {
		seekBarR.setProgress(Color.red(color));
		seekBarG.setProgress(Color.green(color));
		seekBarB.setProgress(Color.blue(color));
		// Once the listeners are attached, setProgress on a changed value also calls
		// onProgressChanged, which saves as well.
		UpdateColor();
	}

	public void SaveColor() {
		SharedPreferences.Editor ed = getEditor();
		ed.putInt(getKey(), GetColor());
		ed.commit();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		UpdateColor();
		SaveColor();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public int GetColor() {
		// Alpha is always 0xff, so the stored colour is opaque whatever the source was.
		return Color.argb(0xff, seekBarR.getProgress(), seekBarG.getProgress(),
				seekBarB.getProgress());
	}

	public void UpdateColor() {
		tw.setBackgroundColor(GetColor());
	}

	@Override
	public void onClick(View v) {
		// preset views carry their color value as text
		TextView tv = (TextView) v;
		// The parsed value holds only RGB. Color.red, green and blue read their own bits, so the
		// missing alpha has no effect here.
		int color = Integer.parseInt(tv.getText().toString());
		SetColor(color);
		SaveColor();
	}

}
