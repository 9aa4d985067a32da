/*
 * Contract for JSON conversion: parse into a plain Class or a generic Type, and serialize an
 * object back to a string. Malformed input surfaces as Gson's unchecked JsonSyntaxException.
 */
package com.base.library.util.handler;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public interface IJsonHandler {
    <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException;

    <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException;

    String toJson(Object src);
}
