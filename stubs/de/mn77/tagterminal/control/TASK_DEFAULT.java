// Stand-in for the tag terminal's default tasks; this program has none.
package de.mn77.tagterminal.control;

public enum TASK_DEFAULT {}
