/*
 * Holds one bill payment's amount, due date, payment method and status code, and turns them into
 * display text. formatMessage asks isSameDay whether the due date falls on the day the
 * DateProvider reports as today, then fills the $AMOUNT and, for upcoming payments, $DATE
 * placeholders. parseDueDate and formatDate convert between strings and Dates. The class is
 * Parcelable, with the due date carried as a Serializable.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.DateProvider;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Payment implements Parcelable {
	private double amount;
	private Date dueDate;
	private PaymentMethod paymentMethod;
	private int statusCode;

	public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
		public Payment createFromParcel(Parcel in) {
			return new Payment(in);
		}

		public Payment[] newArray(int count) {
			return new Payment[count];
		}
	};

	public Payment() {

	}

	public Payment(double amount, Date dueDate) {
		this.amount = amount;
		this.dueDate = dueDate;
	}

	private Payment(Parcel in) {
		amount = in.readDouble();
		// The read order must match writeToParcel: amount, due date, method, then status code.
		dueDate = (Date) in.readSerializable();
		paymentMethod = in.readParcelable(PaymentMethod.class.getClassLoader());
		statusCode = in.readInt();
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeDouble(amount);
		out.writeSerializable(dueDate);
		out.writeParcelable(paymentMethod, flags);
		out.writeInt(statusCode);
	}

	public double getAmount() {
		return amount;
	}

	public Date getDueDate() {
		return dueDate;
	}

	/**
	 * Compares the argument, not this payment's own dueDate, with today. Both are truncated to the
	 * start of the day, so an otherDate at 18:00 and a "today" at 09:00 on the same day give true.
	 */
	public boolean isSameDay(DateProvider dateProvider, Date otherDate) {
		Date normalizedDueDate = PayBillViewModel.normalizeDate(otherDate);
		Date normalizedCurrentDate = PayBillViewModel.normalizeDate(dateProvider.today().getTime());
		return normalizedDueDate.equals(normalizedCurrentDate);
	}

	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * Create message to display
	 *
	 * @param dateProvider Will decide whether message shows today's date or due date
	 * @param todayText Text to display when payment date is today
	 * @param upcomingText UI string for when payment is upcoming
	 * @param abbreviateDate if true, short date format (example, "May 11") is used instead of full date in numerical format.
	 * @return String
	 */
	public String formatMessage(DateProvider dateProvider, String todayText,
						 String upcomingText, boolean abbreviateDate) {

		if (isSameDay(dateProvider, this.dueDate)) {
			// The today text is formatted with Locale.US, so 12.5 becomes "12.50" with a dot
			// whatever the device locale. $DATE is left untouched in this branch.
			return todayText.replace("$AMOUNT",
					String.format(Locale.US, "%.2f", this.amount));
		}

		String message = upcomingText
				.replace("$AMOUNT", formatAmount());
		if (abbreviateDate) {
			// "MMM dd" gives a month abbreviation and a two-digit day. The other branch gives a
			// fully numeric date with a four-digit year.
			return message.replace("$DATE",
					formatDate(this.dueDate, "MMM dd"));
		}
		return message.replace("$DATE", formatDate(this.dueDate, "MM/dd/yyyy"));
	}

	public static Date parseDueDate(String dueDateString) {
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
		try {
			return format.parse(dueDateString);
		} catch (ParseException e) {
			// A string that cannot be parsed does not throw; it yields today truncated to the
			// start of the day.
			return PayBillViewModel.normalizeDate(Calendar.getInstance().getTime());
		}
	}

	public static String formatDate(Date dueDateObj, String outputFormat) {
		SimpleDateFormat format = new SimpleDateFormat(outputFormat);
		return format.format(dueDateObj);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public boolean isValid() {
		// Negative amounts pass; only a +0.0 amount or a missing due date makes a payment invalid.
		return hasNonZeroAmount() && hasDueDate();
	}

	public boolean hasDueDate() {
		return null != this.dueDate;
	}

	public boolean isAmountZero() {
		// The raw bit pattern is 0L only for +0.0. Negative zero has its sign bit set, so -0.0
		// counts as non-zero here.
		return Double.doubleToRawLongBits(amount) == 0L;
	}

	public boolean hasNonZeroAmount() {
		return !isAmountZero();
	}

	private String formatAmount() {
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(amount);
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
