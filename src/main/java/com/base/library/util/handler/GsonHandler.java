/*
 * Puts one Gson instance behind IJsonHandler; it is built once in the constructor and shared
 * because the class is a singleton. fromJson and toJson pass straight through, LitePal's own
 * fields are excluded in both directions, and HTML characters are left unescaped.
 */
package com.base.library.util.handler;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.crud.LitePalSupport;

/**
 * Gson 实现的 JSON 处理器。
 * <p>
 * 数据库模型（LitePalSupport 子类）也会经过这里转成 JSON（例如与小程序交换设置项），
 * 所以 LitePalSupport 及其父类自己声明的字段（数据库行 id、关联表缓存等）一律不参与序列化和反序列化：
 * 否则这些内部状态会被发出去，回传时又会被写回模型，导致 save() 误把新对象当成已存在的行。
 */
@Singleton
public class GsonHandler implements IJsonHandler {

    private final Gson mGson;

    @Inject
    public GsonHandler() {
        mGson = new GsonBuilder()
                .setExclusionStrategies(new LitePalFieldExclusionStrategy())
                .disableHtmlEscaping()
                .create();
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        return mGson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException {
        return mGson.fromJson(json, typeOfT);
    }

    @Override
    public String toJson(Object src) {
        return mGson.toJson(src);
    }

    /**
     * Skips every field declared by LitePalSupport itself or by one of its superclasses; fields of
     * the app's model subclasses are kept.
     */
    private static final class LitePalFieldExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // isAssignableFrom is true when LitePalSupport is the declaring class or a subtype of
            // it. It therefore matches fields of LitePalSupport, its superclasses and Object, but
            // not fields declared in model subclasses.
            return f.getDeclaringClass().isAssignableFrom(LitePalSupport.class);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }
}
