package com.hp.systinet.lang;

import org.apache.commons.lang.builder.ToStringBuilder;

public class StringUtil {

    /**
     * Hidden constructor
     */
    private StringUtil(){
    }

    /**
     * Describes the given object by its class and its fields' names and values.
     */
    public static String createToString(Object obj){
        return ToStringBuilder.reflectionToString(obj);
    }
}
