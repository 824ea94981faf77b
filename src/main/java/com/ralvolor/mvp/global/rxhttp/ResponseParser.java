package com.ralvolor.mvp.global.rxhttp;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import m.i0;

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
    public T onParse(i0 response) throws b {
        final Type type = p.o.g.b.a(Response.class, mType);
        final String body = response.peekBody(Long.MAX_VALUE).p();
        final Response<T> wrapper = convert(response, type);
        T data = wrapper.getData();
        if (data==null && mType== String.class){
            data= (T) wrapper.getMessge();
        }
        if (wrapper.getStatus() != 200) {
            LogUtils.e("responseerror"+wrapper.getStatus()+"///"+response.toString()+"///"+body);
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
