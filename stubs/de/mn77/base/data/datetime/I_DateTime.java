// Stand-in for the base library's date and time type.
package de.mn77.base.data.datetime;

import java.time.LocalDate;

public interface I_DateTime extends Comparable<I_DateTime> {

	LocalDate getDate();

	/**
	 * Like "13.02.2021 09:12:15".
	 */
	String toStringDE();
}
