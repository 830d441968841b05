package com.google.android.gms.internal;

import com.google.gson.FieldAttributes;

import java.lang.annotation.Annotation;

/**
 * Stand-in for Play Services' JSON field attributes: Gson's FieldAttributes of the field.
 */
public final class zzajw {
    private final FieldAttributes attributes;

    public zzajw(FieldAttributes attributes) {
        this.attributes = attributes;
    }

    public <A extends Annotation> A getAnnotation(Class<A> annotation) {
        return attributes.getAnnotation(annotation);
    }
}
