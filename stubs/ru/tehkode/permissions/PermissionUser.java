// Stand-in: the groups in the order given.
package ru.tehkode.permissions;

public class PermissionUser {
	PermissionGroup[] groups = {};

	public PermissionGroup[] getGroups() {
		return groups;
	}

	public void setGroups(PermissionGroup... groups) {
		this.groups = groups;
	}
}
