// Stand-in for the base library's date and time, to the second.
package de.mn77.base.data.datetime;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class MDateTime implements I_DateTime {

	private final LocalDateTime value;


	public MDateTime() { this(LocalDateTime.now()); }

	public MDateTime(final int year, final int month, final int day, final int hour, final int minute, final int second) {
		this(LocalDateTime.of(year, month, day, hour, minute, second));
	}

	public MDateTime(final long epochMillis) { this(LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())); }

	private MDateTime(final LocalDateTime value) { this.value = value.truncatedTo(ChronoUnit.SECONDS); }

	/**
	 * The text form sorts like the time itself.
	 */
	@Override
	public int compareTo(final I_DateTime other) { return this.toString().compareTo(other.toString()); }

	@Override
	public LocalDate getDate() { return this.value.toLocalDate(); }

	@Override
	public String toString() { return this.value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

	@Override
	public String toStringDE() { return this.value.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")); }
}
