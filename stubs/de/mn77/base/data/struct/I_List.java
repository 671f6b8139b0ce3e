// Stand-in for the base library's list type.
package de.mn77.base.data.struct;

import java.util.List;

public interface I_List<T> extends List<T> {}
