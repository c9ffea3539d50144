package com.cybemex.mobilefirst.commonviews.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.LinkClickableSpan;
import unnamed.ResourceUtils2;

public final class SpannableTextUtils {
	public static String exceptionFileName = "RecentException.txt";

	private SpannableTextUtils() {
	}

	public interface SpanDressing {
		void dressSpan(Context context, SpannableStringBuilder spannable, URLSpan span);
	}

	/**
	 * Creates a Spannable string from the given html string and lets the dressing
	 * style every url span in it.
	 *
	 * @param context The context in use
	 * @param view The view to add the spannable text to
	 * @param html The html to use to generate the string
	 * @param dressing A SpanDressing object used to "dress" the text
	 * @see SpanDressing
	 */
	public static void createSpan(Context context, MFTextView view, String html, SpanDressing dressing) {
		Spanned formattedHtml = Html.fromHtml(html);
		SpannableStringBuilder spannable = new SpannableStringBuilder(formattedHtml);
		URLSpan[] spans = spannable.getSpans(0, formattedHtml.length(), URLSpan.class);
		for (URLSpan span : spans) {
			dressing.dressSpan(context, spannable, span);
		}
		view.setText(spannable);
	}

	/**
	 * Replaces the url span with a clickable span that calls the given callback.
	 */
	public static void makeLinkClickable(final Context context, SpannableStringBuilder spannable,
			final URLSpan span, final ClickableLinkCallback linkCallback) {

		int start = spannable.getSpanStart(span);
		int end = spannable.getSpanEnd(span);
		int flags = spannable.getSpanFlags(span);
		ClickableSpan clickable = new LinkClickableSpan(context) {
			@Override
			public void onClick(View view) {
				linkCallback.onClick();
			}
		};
		spannable.setSpan(clickable, start, end, flags);
		spannable.removeSpan(span);
	}


	/**
	 * Add Clickable Span with the string which is to set in the TextView
	 */
	public static void clickableLink(MFTextView tv,final int linkColor, final ClickableLinkCallback linkCallback){

		if(tv!=null) {

			String stringToAppend = tv.getText().toString();
			SpannableString text = new SpannableString(stringToAppend);
			text.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					linkCallback.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
					ds.setColor(linkColor);
				}

			}, 0, stringToAppend.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(text);
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setHighlightColor(Color.TRANSPARENT);
		}
	}


	/**
	 * Append a string at the end of textview which the link and clics is set for the given string
	 * @param tv: TextView
	 * @param stringToAppend : String to setup 
	 */
	public static void appendLinkAtEnd(MFTextView tv,String stringToAppend,final int linkColor, final ClickableLinkCallback linkCallback){
		if(tv!=null) {
			String stringTxt = tv.getText().toString();
			String formedString = stringTxt+" "+stringToAppend;
			SpannableString text = new SpannableString(formedString);
			text.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						linkCallback.onClick();
					}
					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setUnderlineText(true);
						ds.setColor(linkColor);
						ds.setFakeBoldText(true);
					}
				}, stringTxt.length()+1, formedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(text);
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setHighlightColor(Color.TRANSPARENT);
		}
	}


	/*
		This is used to add prefix and linktext and postfix to a text view.
		eg:
		prefixText =>"dear"
		linkText =>"member"
		postfixText =>"sample"

		SpannableTextUtils.appendLinkWithPrefixAndPostFix("dear", "member", "sample", android.R.color.black,
					myTextView, new SpannableTextUtils.ClickableLinkCallback() {
			@Override
			public void onClick() {
				// Ask
			}
		});
		will construct "dear member sample". clicking on "member" will trigger click event.
		myTextView => TextView to add to.

	*/

	public static void appendLinkWithPrefixAndPostFix(String prefixText,String stringToAppend,
													  String postFixText,
													  final int linkColor, TextView tv,
													  final ClickableLinkCallback linkCallback){
		if(tv!=null) {

			String formedString = prefixText+" "+stringToAppend;
			if(!TextUtils.isEmpty(postFixText)) {
				formedString = formedString + " " +postFixText;
			}
			SpannableString text = new SpannableString(formedString);
			text.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					linkCallback.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(true);
				}
			}, (prefixText+" ").length(), (prefixText+" "+stringToAppend).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(text);
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Append a string at the end of textview which the link and clics is set for the given string
	 * @param tv: TextView
	 * @param stringToAppend : String to setup
	 */
	public static void appendLinkAtTextEnd(MFTextView tv, String stringToAppend, final int linkColor,final Boolean isBold, final ClickableLinkCallback linkCallback){
		if(tv!=null) {
			String stringTxt = tv.getText().toString();
			String formedString = stringTxt+" "+stringToAppend;
			SpannableString text = new SpannableString(formedString);
			text.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					linkCallback.onClick();
				}
				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(isBold);
				}
			}, stringTxt.length()+1, formedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(text);
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Apply ClickalbleSpan to a part of text
	 */
	public static void addTextWithSpannableString(MFTextView tv,String stringToAppend,
			int startPosition, int endPosition, final int linkColor, final ClickableLinkCallback linkCallback){

		if(tv!=null) {
			SpannableString text = new SpannableString(stringToAppend);

			text.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					linkCallback.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
					ds.setColor(linkColor);
				}

			}, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(text);
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Shows promoAmount followed by actualAmount, which is greyed, struck through and smaller.
	 */

	public static void strikeOffText(MFTextView textView,String actualAmount, String promoAmount){

		String string = (promoAmount + " "+actualAmount);
		Spannable spannable = new SpannableString(string);
		spannable.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(textView.getContext(), R.color.battleshipGrey)),  promoAmount.length() + 1, string.length(), 0);
		spannable.setSpan(new StrikethroughSpan(), promoAmount.length() + 1, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spannable.setSpan(new RelativeSizeSpan((float) 0.7), promoAmount.length() + 1, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		textView.setText(spannable, TextView.BufferType.SPANNABLE);
	}
	public interface ClickableLinkCallback{
		void onClick();
	}

	public static File createFile(String content)
	{
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),exceptionFileName);
		try {
			FileWriter fileWriter = new FileWriter(file, false);
			fileWriter.write(content);
			fileWriter.flush();
			fileWriter.close();

		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}

	public static Uri getUrlOfExceptionFile()
	{
		return Uri.parse(""+ Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),exceptionFileName)));
	}

	public static String readFile()
		{
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),exceptionFileName);
			FileReader fR = null;
			StringBuilder s = new StringBuilder();
			try {
				fR = new FileReader(file);
				BufferedReader bufferedReader = new BufferedReader(fR);
				String line;
				String separator = "";
				while((line = bufferedReader.readLine())!=null)
				{
					s.append(separator).append(line);
					separator = "\n";
				}
				return s.toString();
			} catch (IOException e) {
				return "";
			} finally {
				if (fR != null) {
					try {
						fR.close();
					} catch (IOException ignored) {
					}
				}
			}
		}

}
