// Stand-in: a user for each name.
package ru.tehkode.permissions.bukkit;

import java.util.*;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	static final Map<String, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(String name) {
		return users.computeIfAbsent(name, n -> new PermissionUser());
	}
}
