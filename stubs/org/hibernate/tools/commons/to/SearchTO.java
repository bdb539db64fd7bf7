/*
 * Small stand-in for the org.hibernate.tools.commons generic DAO library, which no registry serves,
 * written from its callers in this project.
 */
package org.hibernate.tools.commons.to;

import java.io.Serializable;

import net.sf.json.JsonConfig;

/**
 * Base of every example TO: paging and ordering for HibernateH's finders. It is not a mapped
 * superclass, so Hibernate ignores these fields, and HibernateH never turns them into filters.
 */
public class SearchTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer firstResult;
	private Integer maxResults;
	private OrderBy[] orderByField;

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public OrderBy[] getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(OrderBy[] orderByField) {
		this.orderByField = orderByField;
	}

	/**
	 * JSON settings for subclasses that do not override this: leaves out the properties above.
	 */
	public JsonConfig getJsonConfig() {
		JsonConfig jsonConfig = new JsonConfig();
		jsonConfig.setExcludes(new String[] { "jsonConfig", "firstResult", "maxResults", "orderByField" });
		return jsonConfig;
	}
}
