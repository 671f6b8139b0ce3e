// Stand-in for the tag terminal's output converter.
package de.mn77.tagterminal.convert;

public interface I_OutputConverter<T> {

	String convert(T item);
}
