package com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing;

/**
 * The "book a workshop" module of the store visit landing feed. It carries the fields every landing module
 * has; the type tells the modules apart.
 */
public class BookAWksp extends RetailLandingBaseModel {

	public BookAWksp() {
	}
}
