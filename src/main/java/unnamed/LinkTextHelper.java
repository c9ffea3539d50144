/*
 * Builds styled, tappable text for MFTextView and TextView widgets out of Android spans. Most
 * methods read or compose a plain string, wrap the link part in an anonymous ClickableSpan whose
 * drawing sets underline, color and fake bold, and set the result on the view. They then install
 * LinkMovementMethod so taps reach the span, and set a transparent highlight so no tap flash
 * shows. Taps reach callers through the nested ClickListener or ActionClickListener, or through
 * MobileFirstImageUtils.OnLinkClickListener. linkifyUrls instead hands each HTML link to a
 * SpanDresser, which may swap it through replaceUrlSpan. Other helpers apply strike-through, bold,
 * size and icon spans.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.sales.CustomTypefaceSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public final class LinkTextHelper {

	/**
	 * Log tag used only when appendClickableWithColor meets an invalid color code.
	 */
	private static final String TAG = "ivc";

	/**
	 * Private constructor: the class only holds static helpers and nested callback types.
	 */
	private LinkTextHelper() {

	}

	/**
	 * Parses text as HTML, then gives every URLSpan it produced to the dresser, which may restyle
	 * or replace it inside the builder, before the builder becomes the view's text. No movement
	 * method is set here.
	 */
	public static void linkifyUrls(Context context, MFTextView view, String text, SpanDresser dresser) {
		Spanned contents = Html.fromHtml(text);
		SpannableStringBuilder builder = new SpannableStringBuilder(contents);
		// getSpans returns an array, so the dresser can add or remove spans in the builder without
		// disturbing this loop.
		URLSpan[] spans = builder.getSpans(0, contents.length(), URLSpan.class);
		for (URLSpan span : spans) {
			dresser.dressSpan(context, builder, span);
		}
		view.setText(builder);
	}

	public static void replaceUrlSpan(Context context, SpannableStringBuilder builder, URLSpan span,
			final ClickListener listener) {
		// Range and flags are read before removeSpan, because a span that is no longer attached
		// reports -1 for its start and end.
		int start = builder.getSpanStart(span);
		int end = builder.getSpanEnd(span);
		int flags = builder.getSpanFlags(span);
		// The replacement covers the same range with the same flags and forwards taps to listener
		// instead of opening the URL.
		builder.setSpan(new LinkClickableSpan(context) {
			@Override
			public void onClick(View widget) {
				listener.onClick();
			}
		}, start, end, flags);
		builder.removeSpan(span);
	}

	/**
	 * Turns the view's whole current text into one bold, underlined link in linkColor. The text is
	 * rebuilt from its plain string, so any spans already on the view are lost; a null view is
	 * ignored.
	 */
	public static void makeClickable(MFTextView mfTextView, final int linkColor, final ClickListener listener) {
		if (mfTextView != null) {
			String text = mfTextView.getText().toString();
			final SpannableString clickableString = new SpannableString(text);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					// The base class sets the paint's link color and underline first; the calls
					// below then override them.
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(true);
				}
			};
			clickableString
					.setSpan(clickableSpan, 0, clickableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			// LinkMovementMethod is what routes touches to the ClickableSpan; the transparent
			// highlight hides the background flash on tap.
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Same as appendClickableWithSpace with a separating space.
	 */
	public static void appendClickable(MFTextView mfTextView, String text, final int linkColor,
			final ClickListener listener) {
		appendClickableWithSpace(mfTextView, text, linkColor, listener, true);
	}

	/**
	 * Appends text to the view's plain text and makes only the appended part a bold underlined
	 * link. Example: current "Terms", text "apply", with space gives "Terms apply" (11 chars), and
	 * start = 11 - 5 = 6, so the span covers "apply" but not the space. For an empty view the text
	 * stands alone and start stays 0.
	 */
	public static void appendClickableWithSpace(MFTextView mfTextView, String text, final int linkColor,
			final ClickListener listener, boolean seperateWithSpace) {
		if (mfTextView != null) {
			int start = 0;
			String currentText = mfTextView.getText().toString();
			if (currentText.isEmpty()) {
				currentText = text;
			} else {
				currentText = currentText + (seperateWithSpace ? " " : "") + text;
				start = currentText.length() - text.length();
			}
			final SpannableString clickableString = new SpannableString(currentText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(true);
				}
			};
			clickableString.setSpan(clickableSpan, start, currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Like appendClickableWithSpace with the space always on, except that isBold decides fake bold
	 * instead of forcing it.
	 */
	public static void appendBoldClickable(MFTextView mfTextView, String text, final boolean isBold,
			final int linkColor, final ClickListener listener) {
		if (mfTextView != null) {
			String currentText = mfTextView.getText().toString();
			final int start;
			if (currentText.isEmpty()) {
				start = 0;
				currentText = text;
			} else {
				currentText = currentText + " " + text;
				start = currentText.length() - text.length();
			}
			final SpannableString clickableString = new SpannableString(currentText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(isBold);
				}
			};
			clickableString.setSpan(clickableSpan, start, currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Always inserts a space, even when the view is empty, and starts the link one past the old
	 * length so the space is not underlined. Example: an empty view and "Help" give " Help" with
	 * the link over 1..5.
	 */
	public static void appendClickableWithBold(MFTextView mfTextView, String text, final int linkColor,
			final ClickListener listener, final boolean isBold) {
		if (mfTextView != null) {
			String currentText = mfTextView.getText().toString();
			final int start = currentText.length();
			currentText = currentText + " " + text;
			final SpannableString clickableString = new SpannableString(currentText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(isBold);
				}
			};
			clickableString.setSpan(clickableSpan, start + 1, currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Adds the space only when the view already has text. start is the old length, which is 0 for
	 * an empty view; the link then begins at 0, otherwise at start + 1 to skip the space.
	 */
	public static void appendClickableIfNonEmpty(MFTextView mfTextView, String text, final int linkColor,
			final Boolean isBold, final ClickListener listener) {
		if (mfTextView != null) {
			String currentText = mfTextView.getText().toString();
			final int start = currentText.length();
			final boolean wasEmpty = TextUtils.isEmpty(currentText);
			// The joined string is built first and replaced by text alone when the view was empty,
			// so only one form reaches the span.
			currentText = currentText + " " + text;
			if (wasEmpty) {
				currentText = text;
			}
			final SpannableString clickableString = new SpannableString(currentText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(isBold);
				}
			};
			clickableString.setSpan(clickableSpan, wasEmpty ? start : (start + 1),
					currentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Appends a link the same way as appendClickableWithBold and also recolors the earlier text
	 * with colorValue, while the appended part draws in linkColor.
	 */
	public static void appendColoredClickable(MFTextView mfTextView, String text, final int linkColor,
			final int colorValue, final Boolean isBold, final ClickListener listener) {
		if (mfTextView != null) {
			String seenText = mfTextView.getText().toString();
			final int start = seenText.length();
			String completeUnderlineText = seenText + " " + text;
			final SpannableString clickableString = new SpannableString(completeUnderlineText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(isBold);
				}
			};
			// Guarded because an empty prefix would make a zero-length SPAN_EXCLUSIVE_EXCLUSIVE
			// span, which setSpan rejects.
			if (StringUtils2.isNotEmpty(seenText)) {
				clickableString.setSpan(new ForegroundColorSpan(colorValue), 0, seenText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			clickableString.setSpan(clickableSpan, start + 1, completeUnderlineText.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Same layout as appendClickableWithBold, but the link color comes from a color string parsed
	 * on every draw.
	 */
	public static void appendClickableWithColor(MFTextView mfTextView, String text, final String colorCode,
			final Boolean isBold, final ClickListener listener) {
		if (mfTextView != null) {
			String seenText = mfTextView.getText().toString();
			final int start = seenText.length();
			String completeUnderlineText = seenText + " " + text;
			final SpannableString clickableString = new SpannableString(completeUnderlineText);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					// Color.parseColor is reached only after ViewHelper2.isValidColorCode accepts
					// the string; otherwise a debug line is logged and the color set by the base
					// class stays.
					if (ViewHelper2.isValidColorCode(colorCode)) {
						ds.setColor(Color.parseColor(colorCode));
					} else {
						MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
					}
					ds.setFakeBoldText(isBold);
				}
			};
			clickableString.setSpan(clickableSpan, start + 1, completeUnderlineText.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Joins prefix, title and optional postfix with spaces and links only the title, bold and
	 * underlined. Example: "Visit", "site", "now" give "Visit site now" with start 6 and end 10.
	 * An empty prefix still leaves a leading space, so the title then starts at 1.
	 */
	public static void appendLinkTriple(String prefix, String title, String postfix, final int linkColor,
			TextView textView, final ClickListener listener) {
		if (textView != null) {
			String text = prefix + " " + title;
			// An empty or null postfix adds no trailing space.
			if (!TextUtils.isEmpty(postfix)) {
				text = text + " " + postfix;
			}
			final SpannableString clickableString = new SpannableString(text);
			final int start = (prefix + " ").length();
			final int end = (prefix + " " + title).length();
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(true);
				}
			};
			clickableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(clickableString);
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Identical to appendLinkTriple except the title is not drawn bold.
	 */
	public static void appendPlainLinkTriple(String prefix, String title, String postfix, final int linkColor,
			TextView textView, final ClickListener listener) {
		if (textView != null) {
			String text = prefix + " " + title;
			if (!TextUtils.isEmpty(postfix)) {
				text = text + " " + postfix;
			}
			final SpannableString clickableString = new SpannableString(text);
			final int start = (prefix + " ").length();
			final int end = (prefix + " " + title).length();
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(false);
				}
			};
			clickableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(clickableString);
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Sets text and links the caller's [start, end) range; the indices are used as given and must
	 * lie within text.
	 */
	public static void setClickableRange(MFTextView mfTextView, String text, int start, int end, final int linkColor,
			final Boolean isBold, final ClickListener listener) {
		if (mfTextView != null) {
			final SpannableString clickableString = new SpannableString(text);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(isBold);
				}
			};
			clickableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * setClickableRange with bold always on.
	 */
	public static void setBoldClickableRange(MFTextView mfTextView, String text, int start, int end,
			final int linkColor, final ClickListener listener) {
		if (mfTextView != null) {
			final SpannableString clickableString = new SpannableString(text);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
					ds.setFakeBoldText(true);
				}
			};
			clickableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Links [start, end) in the black color resource and, independently, applies bold style plus a
	 * bold font resource through CustomTypefaceSpan over [styleRangeStart, styleRangeEnd). The two
	 * ranges may differ or overlap; the inclusive start flag means text inserted at the style
	 * start would join the styled run.
	 */
	public static void setStyledClickableRange(final MFTextView mfTextView, String text, int start, int end,
			final ClickListener listener, int styleRangeStart, int styleRangeEnd) {
		if (mfTextView != null) {
			final SpannableString clickableString = new SpannableString(text);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View view) {
					listener.onClick();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					// The color is looked up from the view's context on each draw.
					ds.setColor(ResourceUtils2.getColor(mfTextView.getContext(), R.color.black));
				}
			};
			clickableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			clickableString.setSpan(new StyleSpan(Typeface.BOLD), styleRangeStart, styleRangeEnd,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			Typeface typeface = Typeface.create(mfTextView.getContext().getResources().getFont(
					R.font.nhaasgroteskdsstd_75bd), Typeface.BOLD);
			clickableString.setSpan(new CustomTypefaceSpan("", typeface), styleRangeStart, styleRangeEnd,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			mfTextView.setText(clickableString);
			mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
			mfTextView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Each map entry claims the next {...} group in text in the HashMap's iteration order, not by
	 * matching key names in the text. Braces are stripped one pair per entry, and the recorded
	 * ranges refer to the stripped text. A tap passes the Action stored under that entry's key to
	 * listener.
	 */
	public static void linkifyActions(String text, final HashMap<String, Action> actionMap, TextView textView,
			final int linkColor, final boolean isBold, final ActionClickListener listener) {
		Map<String, SpanRange> rangeMap = new HashMap<>();
		if (textView != null) {
			for (Entry<String, Action> entry : actionMap.entrySet()) {
				// Example for "See {terms} now": '{' at 4 and '}' at 10 give end 9; after both
				// braces go, "See terms now" has terms at 4..9. The minus one accounts for '{'
				// being removed before '}'.
				int start = text.indexOf("{");
				int end = text.indexOf("}") - 1;
				rangeMap.put(entry.getKey(), SpanRange.of(start, end));
				// replaceFirst takes a regex, so the braces are escaped; removing this pair lets
				// the next iteration's indexOf find the following one.
				text = text.replaceFirst("\\{", "").replaceFirst("\\}", "");
			}
			final SpannableString clickableString = new SpannableString(text);
			for (Entry<String, Action> entry : actionMap.entrySet()) {
				final String keyRef = entry.getKey();
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						listener.onClick(actionMap.get(keyRef));
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setUnderlineText(true);
						ds.setColor(linkColor);
						ds.setFakeBoldText(isBold);
					}
				};

				// Ranges were stored as SpanRange values and are cast back to Integer here.
				SpanRange spanRange = rangeMap.get(keyRef);
				clickableString.setSpan(clickableSpan, (Integer) spanRange.getStart(), (Integer) spanRange.getEnd(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			textView.setText(clickableString);
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Shows annualText, a space, then priceText in grey, struck through and at 70% size. Example:
	 * "Now" and "$10" give "Now $10", with the spans running from 4, after the space, to 7.
	 */
	public static void strikeOffText(MFTextView textView, String priceText, String annualText) {
		final String completeText = annualText + " " + priceText;
		SpannableString spannableString = new SpannableString(completeText);
		spannableString.setSpan(
				new ForegroundColorSpan(ResourceUtils2.getColor(textView.getContext(), R.color.battleshipGrey)),
				annualText.length() + 1, completeText.length(), 0);
		spannableString.setSpan(new StrikethroughSpan(), annualText.length() + 1, completeText.length(),
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(0.7f), annualText.length() + 1, completeText.length(),
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		// BufferType.SPANNABLE makes the TextView keep the text as a Spannable.
		textView.setText(spannableString, TextView.BufferType.SPANNABLE);
	}

	/**
	 * Strikes [startIndex, endIndex) of text; the inclusive flags only matter if the text is
	 * edited later.
	 */
	public static void strikeText(MFTextView textView, int startIndex, int endIndex, String text) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		builder.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		textView.setText(builder, TextView.BufferType.SPANNABLE);
	}

	/**
	 * Draws text underlined in linkColor through a ClickableSpan whose onClick does nothing. No
	 * movement method is set, so the span serves only for drawing. The emptiness check avoids a
	 * zero-length exclusive span, which setSpan rejects, and the view becomes visible only when
	 * text is set.
	 */
	public static void underlineText(MFTextView textView, final int linkColor, final String text) {
		if (textView != null && StringUtils2.isNotEmpty(text)) {
			final SpannableString clickableString = new SpannableString(text);
			ClickableSpan clickableSpan = new ClickableSpan() {

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(true);
					ds.setColor(linkColor);
				}

				@Override
				public void onClick(View widget) {
				}
			};
			clickableString.setSpan(clickableSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(clickableString);
			textView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds startingText, the first title, the separator and the second title with no added
	 * spaces, and links each title to its own Action through onLinkClicklistener. Both titles draw
	 * black with the underline the base span applies.
	 */
	public static void setLinkedActions(MFTextView textview, String startingText,
			String actionsSeperator, final Action firstAction, final Action secondAction,
			final MobileFirstImageUtils.OnLinkClickListener onLinkClicklistener) {
		SpannableStringBuilder spannableString = new SpannableStringBuilder(startingText);
		spannableString.append(firstAction.getTitle());
		ClickableSpan firstClickSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				onLinkClicklistener.onLinkClicked(firstAction);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLACK);
			}
		};
		// The range is measured right after each append, from the builder's length minus the title
		// length to the end, so it covers exactly the title just added.
		spannableString.setSpan(firstClickSpan, spannableString.length() - firstAction.getTitle().length(),
				spannableString.length(), 0);

		spannableString.append(actionsSeperator);

		spannableString.append(secondAction.getTitle());
		ClickableSpan secondClickSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				onLinkClicklistener.onLinkClicked(secondAction);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLACK);
			}
		};
		spannableString.setSpan(secondClickSpan, spannableString.length() - secondAction.getTitle().length(),
				spannableString.length(), 0);

		// Both the movement method and the spanned text are needed for taps to reach the spans.
		textview.setMovementMethod(LinkMovementMethod.getInstance());
		textview.setText(spannableString, BufferType.SPANNABLE);
	}

	/**
	 * Like setLinkedActions, but trims startingText and puts single spaces before the first title,
	 * the separator and the second title; both links are explicitly underlined.
	 */
	public static void setLinkedActionsWithSpacing(MFTextView textview, String startingText,
			String actionsSeperator, final Action firstAction, final Action secondAction,
			final MobileFirstImageUtils.OnLinkClickListener onLinkClicklistener) {
		SpannableStringBuilder spannableString = new SpannableStringBuilder(startingText.trim() + " ");
		spannableString.append(firstAction.getTitle());
		ClickableSpan firstClickSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				onLinkClicklistener.onLinkClicked(firstAction);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
				ds.setColor(Color.BLACK);
			}
		};
		spannableString.setSpan(firstClickSpan, spannableString.length() - firstAction.getTitle().length(),
				spannableString.length(), 0);

		spannableString.append(" " + actionsSeperator);

		// The space is appended together with the title, yet the span covers only the title
		// because its start is measured back from the end by the title length.
		spannableString.append(" " + secondAction.getTitle());
		ClickableSpan secondClickSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				onLinkClicklistener.onLinkClicked(secondAction);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
				ds.setColor(Color.BLACK);
			}
		};
		spannableString.setSpan(secondClickSpan, spannableString.length() - secondAction.getTitle().length(),
				spannableString.length(), 0);

		textview.setMovementMethod(LinkMovementMethod.getInstance());
		textview.setText(spannableString, BufferType.SPANNABLE);
	}

	/**
	 * Returns title, followed by the system line separator and detail when detail is not null,
	 * with the title bold on request. The bold span runs from 0 over title.length() characters,
	 * which is the title because it comes first.
	 */
	public static SpannableStringBuilder buildTitledText(String title, String detail, boolean makeTitleBold) {
		SpannableStringBuilder builder = new SpannableStringBuilder(title);
		if (detail != null) {
			builder.append(System.getProperty("line.separator"));
			builder.append(detail);
		}
		if (makeTitleBold && title != null) {
			builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
		}
		return builder;
	}

	/**
	 * Makes the whole text bold; empty or null text leaves the view unchanged.
	 */
	public static void setBoldText(MFTextView mfTextView, String text) {
		if (!TextUtils.isEmpty(text)) {
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			builder.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
			mfTextView.setText(builder);
		}
	}

	/**
	 * Sets text plus a trailing space and draws the icon over that space with a baseline-aligned
	 * ImageSpan. A black, non-underlined ClickableSpan with an empty onClick covers only the text.
	 */
	public static void appendExternalLinkIcon(MFTextView mfTextView, String text, boolean isBold) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text + " ");
		ClickableSpan clickableSpan = new ClickableSpan() {

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
				ds.setColor(Color.BLACK);
			}

			@Override
			public void onClick(View widget) {

			}
		};
		builder.setSpan(clickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		Drawable imAge = mfTextView.getContext().getResources().getDrawable(R.drawable.external_link_icon);
		// An ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size
		// first.
		imAge.setBounds(0, 0, imAge.getIntrinsicWidth(), imAge.getIntrinsicHeight());
		ImageSpan iSPan = new ImageSpan(imAge, ImageSpan.ALIGN_BASELINE);
		// builder.length() - 1 is the space added above, the character the icon replaces on
		// screen.
		builder.setSpan(iSPan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mfTextView.setText(builder);
	}

	/**
	 * Hides the view for a null action; otherwise it shows the view and applies the background
	 * color. URL and page-link actions get their title as a black bold link between their optional
	 * prefix and postfix via appendLinkTriple, and any other action shows its plain title. The
	 * variable title holds the postfix, empty when missing.
	 */
	public static void bindAction(Action action, ClickListener mClickListener, int actionBgColor, MFTextView actionText) {
		if (action == null) {
			actionText.setVisibility(View.GONE);
		} else {
			actionText.setVisibility(View.VISIBLE);
			actionText.setBackgroundColor(actionBgColor);
			String title = "";
			if (action instanceof OpenURLAction) {
				OpenURLAction urlAction = (OpenURLAction) action;
				title = StringUtils2.isNotEmpty(urlAction.getTitlePostfix()) ?
						urlAction.getTitlePostfix() :
						"";
				String titlePrefix = StringUtils2.isNotEmpty(urlAction.getTitlePrefix()) ?
						urlAction.getTitlePrefix() :
						"";
				appendLinkTriple(titlePrefix, action.getTitle(), title, Color.BLACK, actionText,
						mClickListener);
			} else if (action instanceof OpenPageLinkAction) {
				OpenPageLinkAction pageaction = (OpenPageLinkAction) action;
				title = StringUtils2.isNotEmpty(pageaction.getTitlePostfix()) ?
						pageaction.getTitlePostfix() :
						"";
				String titlePrefix = StringUtils2.isNotEmpty(pageaction.getTitlePrefix()) ?
						pageaction.getTitlePrefix() :
						"";

				appendLinkTriple(titlePrefix, action.getTitle(), title, Color.BLACK, actionText,
						mClickListener);
			} else {
				actionText.setText(action.getTitle());
			}
		}
	}

	/**
	 * Bolds the characters between the first '(' and the next ')'. Example: "Plan (Pro) x" gives
	 * start 6 and end 9, bolding "Pro". With no '(' start becomes 0, and with no ')' end is -1;
	 * either way the check skips styling but the text is still set.
	 */
	public static void setBoldParenthesized(MFTextView textView, String text) {
		if (!TextUtils.isEmpty(text)) {
			int start = text.indexOf("(") + 1;
			int end = text.indexOf(")", start);
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			if (start > 0 && end >= start) {
				builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
			}
			textView.setText(builder);
		}
	}

	/**
	 * Receives the Action whose linked text was tapped; used by linkifyActions.
	 */
	public interface ActionClickListener {

		void onClick(Action linkAction);
	}

	/**
	 * Argument-free tap callback shared by most helpers here.
	 */
	public interface ClickListener {

		void onClick();
	}

	/**
	 * Called by linkifyUrls once per URLSpan with the builder that holds it, so the span can be
	 * restyled or replaced in place.
	 */
	public interface SpanDresser {

		void dressSpan(Context context, SpannableStringBuilder builder, URLSpan span);

	}
}
