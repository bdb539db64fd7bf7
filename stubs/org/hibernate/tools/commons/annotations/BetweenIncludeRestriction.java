/*
 * Small stand-in for the org.hibernate.tools.commons generic DAO library, which no registry serves,
 * written from its callers in this project.
 */
package org.hibernate.tools.commons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a RangeValueTO field of an example TO. HibernateH turns a non-null range into a filter on
 * the persistent property named by field, both ends included.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BetweenIncludeRestriction {

	/** Persistent property the range applies to. */
	String field();
}
