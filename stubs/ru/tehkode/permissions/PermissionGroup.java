// Stand-in.
package ru.tehkode.permissions;

public class PermissionGroup {
	final String prefix;

	public PermissionGroup(String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return prefix;
	}
}
