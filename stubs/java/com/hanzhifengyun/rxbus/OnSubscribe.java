/* Stand-in for hanzhifengyun RxBus (com.hanzhifengyun.rxbus, not served by any registry): @OnSubscribe. */
package com.hanzhifengyun.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a registered object as the receiver of the events sent with {@code code}.
 * The method takes no parameter, or one that receives the event's data.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnSubscribe {

    int code();

    ThreadType threadType() default ThreadType.UI;
}
