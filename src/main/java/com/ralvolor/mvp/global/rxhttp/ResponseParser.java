/*
 * Unwraps server replies shaped as Response<T>, with status, message and data, and returns the
 * data. Any status other than 200 throws HttpStatusCodeException, and a null data field is
 * replaced by a fallback value.
 */
package com.ralvolor.mvp.global.rxhttp;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.AbstractParser;

public class ResponseParser<T> extends AbstractParser<T> {

    public ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Type type = ParameterizedTypeImpl.get(Response.class, mType);
        // peekBody copies the whole body without consuming it, so convert can still read the
        // stream and the raw text remains available for the log and the exception.
        final String body = response.peekBody(Long.MAX_VALUE).string();
        final Response<T> wrapper = convert(response, type);
        T data = wrapper.getData();
        // For String results with no data, the message is used instead; this happens before the
        // status check.
        if (data==null && mType== String.class){
            data= (T) wrapper.getMessge();
        }
        if (wrapper.getStatus() != 200) {
            LogUtils.e("responseerror"+wrapper.getStatus()+"///"+response.toString()+"///"+body);
            throw new HttpStatusCodeException(response,body);
        }
        if (data==null){
            // A plain Class is built through its no-arg constructor; if that fails, the error is
            // printed and null is returned.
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
