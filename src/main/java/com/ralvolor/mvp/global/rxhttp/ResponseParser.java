package com.ralvolor.mvp.global.rxhttp;

import d.d.a.b.h_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import p.o.h.b;
import p.o.k.a;

public class ResponseParser<T> extends a<T> {

    public ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Type type = p.o.g.b.a(Response.class, mType);
        final String body = response.peekBody(Long.MAX_VALUE).string();
        final Response<T> wrapper = convert(response, type);
        T data = wrapper.getData();
        if (data==null && mType== String.class){
            data= (T) wrapper.getMessge();
        }
        if (wrapper.getStatus() != 200) {
            h_2.a("responseerror"+wrapper.getStatus()+"///"+response.toString()+"///"+body);
            throw new b(response,body);
        }
        if (data==null){
            try {
                // A list type, the only parameterized type asked for, gets an empty list.
                data= mType instanceof Class ? ((Class<T>)mType).newInstance() : (T) new ArrayList<>();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return data;

    }
}
