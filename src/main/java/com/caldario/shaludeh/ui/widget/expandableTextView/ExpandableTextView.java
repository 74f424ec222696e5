/*
 * Shows text cut to a set number of lines with a bold, colored suffix, and switches to the full
 * text on click. setText stores the caller's text in fullText. While collapsed, onMeasure rebuilds
 * the shown text from fullText through super.setText, so fullText is never overwritten by the
 * shortened copy. The click listener installed by initView flips between collapse and expand, and
 * initView must build ellipsizeSpan before the first measure reads it.
 */
package com.caldario.shaludeh.ui.widget.expandableTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

import java.lang.reflect.Field;

public class ExpandableTextView extends AppCompatTextView {
	public static final String TAG = ExpandableTextView.class.getSimpleName();
	
	public Integer collapsedMaxLines;
	public CharSequence fullText;
	
	public int ellipsizeColor;
	public String ellipsizeText;
	public Spannable ellipsizeSpan;
	public Boolean expanded;
	
	/**
	 * Acts on the view it is given rather than on this; the click listener passes the clicked view
	 * itself.
	 */
	public final void toggle(ExpandableTextView textView) {
		if (textView.isExpanded()) {
			textView.collapse();
		} else {
			textView.expand();
		}
	}
	
	public ExpandableTextView(Context context) {
		super(context);
		ellipsizeText = "...";
		initView();
	}
	
	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
		// Index 1 is read as the suffix color and index 0 as the suffix text; a missing suffix
		// falls back to three dots.
		ellipsizeColor = a.getColor(1, getResources().getColor(2131100007));
		ellipsizeText = a.getString(0);
		if (ellipsizeText == null) {
			ellipsizeText = "...";
		}
		a.recycle();
		initView();
	}
	
	public void collapse() {
		expanded = false;
		setMaxLines(collapsedMaxLines);
		postInvalidate();
	}
	
	public void expand() {
		expanded = true;
		// initView always sets collapsedMaxLines, so the reflective read runs only if it was later
		// set to null; if the read fails, the value stays as it was and the error is only logged.
		if (collapsedMaxLines == null) {
			readSuperMaxLines();
		}
		setEllipsize(null);
		setMaxLines(Integer.MAX_VALUE);
		// Shows fullText directly, since onMeasure only rewrites the text while collapsed.
		super.setText(fullText, BufferType.NORMAL);
		postInvalidate();
	}
	
	public final void initView() {
		// Falls back to 2 lines when getMaxLines returns 0 or less.
		collapsedMaxLines = getMaxLines() > 0 ? getMaxLines() : 2;
		collapse();
		// Must run before the first measure, because onMeasure reads ellipsizeSpan.
		setEllipsizeText(ellipsizeText);
		// Uses super because the override below drops outside listeners.
		super.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
				toggle((ExpandableTextView) v);
			}
		});
	}
	
	public String getEllipsizeText() {
		return ellipsizeText;
	}
	
	@Override
	public CharSequence getText() {
		// Returns the caller's text, not the shortened copy on screen.
		return fullText;
	}
	
	public Boolean isExpanded() {
		return expanded;
	}
	
	// Reads the superclass's private "mMaximum" field via reflection
	public final void readSuperMaxLines() {
		try {
			Class<?> classRef = getClass().getSuperclass();
			Field field = classRef.getDeclaredField("mMaximum");
			field.setAccessible(true);
			collapsedMaxLines = Integer.valueOf(field.getInt(this));
			field.setAccessible(false);
		} catch (SecurityException e) {
			Log.e(TAG, e.getMessage());
		} catch (NoSuchFieldException e) {
			Log.e(TAG, e.getMessage());
		} catch (IllegalArgumentException e) {
			Log.e(TAG, e.getMessage());
		} catch (IllegalAccessException e) {
			Log.e(TAG, e.getMessage());
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!expanded) {
			// The width budget is the line count times the usable width minus the suffix width;
			// for example, 2 lines, 300 px wide, 20 px compound padding and a 30 px suffix give 2
			// * (300 - 20 - 30) = 500 px. Newlines become tabs so the text is measured as one run.
			if (fullText != null) {
				String ellipsizedString = TextUtils.ellipsize(fullText.toString().replace('\n', '\t'), getPaint(),
						collapsedMaxLines * (getRight() - getLeft() - getCompoundPaddingLeft() -
										getCompoundPaddingRight() -
										getPaint().measureText(ellipsizeSpan.toString())),
						TextUtils.TruncateAt.END).toString();
				// Rewrites only when truncation happened and more than two characters remain; the
				// last two characters of the trimmed result are dropped before the suffix is
				// appended.
				if (ellipsizedString.trim().length() > 2 && !ellipsizedString.equals(fullText.toString().replace('\n', '\t'))) {
					SpannableStringBuilder text = new SpannableStringBuilder(ellipsizedString.trim(), 0,
							ellipsizedString.trim().length() > 2 ? ellipsizedString.trim().length() - 2 : 0)
							.append(ellipsizeSpan);
					super.setText(text, BufferType.NORMAL);
				} else {
					super.setText(fullText, BufferType.NORMAL);
				}
			}
		}
	}
	
	public void setEllipsizeText(String text) {
		ellipsizeText = text;
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(ellipsizeColor);
		StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
		SpannableStringBuilder content = new SpannableStringBuilder(ellipsizeText);
		// Both spans cover the whole suffix.
		content.setSpan(colorSpan, 0, ellipsizeText.length(), Spannable.SPAN_COMPOSING);
		content.setSpan(styleSpan, 0, ellipsizeText.length(), Spannable.SPAN_COMPOSING);
		ellipsizeSpan = content;
	}
	
	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		// Outside listeners are ignored so the built-in toggle listener stays in place.
		Log.e(TAG, "operation is not supported!");
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		// Kept so that getText, expand and onMeasure work from the original text.
		fullText = text;
	}
}
