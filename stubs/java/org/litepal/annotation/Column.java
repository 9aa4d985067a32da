/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): @Column. */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column options of a model field; {@code ignore = true} keeps the field out of the table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * Only ignore is declared; LitePal's annotation also has nullable, unique, defaultValue and
     * index.
     */
    boolean ignore() default false;
}
