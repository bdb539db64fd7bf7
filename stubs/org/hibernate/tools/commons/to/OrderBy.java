/*
 * Small stand-in for the org.hibernate.tools.commons generic DAO library, which no registry serves,
 * written from its callers in this project.
 */
package org.hibernate.tools.commons.to;

import java.io.Serializable;

/**
 * One sort key of an example query: a property path from the root entity (e.g.
 * "id.detaporteCodigo") and its direction.
 */
public class OrderBy implements Serializable {

	private static final long serialVersionUID = 1L;

	private String property;
	private boolean ascending;

	public OrderBy(String property, boolean ascending) {
		this.property = property;
		this.ascending = ascending;
	}

	/** Ascending keys, in the order given. */
	public static OrderBy[] orderAsc(String... properties) {
		return order(properties, true);
	}

	/** Descending keys, in the order given. */
	public static OrderBy[] orderDesc(String... properties) {
		return order(properties, false);
	}

	private static OrderBy[] order(String[] properties, boolean ascending) {
		OrderBy[] orders = new OrderBy[properties.length];
		for (int i = 0; i < properties.length; i++) {
			orders[i] = new OrderBy(properties[i], ascending);
		}
		return orders;
	}

	public String getProperty() {
		return property;
	}

	public boolean isAscending() {
		return ascending;
	}
}
