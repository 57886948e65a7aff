package com.daldazo.dossanlivewallpaper_free;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Lists the ids of R's resources whose names start with a prefix, in name order, so that the
 * numbered frames and clips can be added without naming each one.
 */
public class R_CollectionList {

	private static R_CollectionList instance;

	public static synchronized R_CollectionList getInstance() {
		if (instance == null) {
			instance = new R_CollectionList();
		}
		return instance;
	}

	// R.drawableから
	public ArrayList<Integer> getList(String prefix) {
		return getList(prefix, "drawable");
	}

	// R.<type>から ("raw"など)
	public ArrayList<Integer> getList(String prefix, String type) {
		TreeMap<String, Integer> ids = new TreeMap<String, Integer>();
		try {
			for (Field field : Class.forName(R.class.getName() + "$" + type).getFields()) {
				if (field.getName().startsWith(prefix)) {
					ids.put(field.getName(), field.getInt(null));
				}
			}
		} catch (ClassNotFoundException | IllegalAccessException e) {
			throw new IllegalArgumentException(type, e);
		}
		return new ArrayList<Integer>(ids.values());
	}
}
