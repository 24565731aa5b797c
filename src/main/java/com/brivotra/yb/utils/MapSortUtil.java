/*
 * Builds a signature by joining a TreeMap's values in ascending key order with "&" and hashing
 * them with MD5 after a fixed prefix.
 */
package com.brivotra.yb.utils;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class MapSortUtil {

    /**   
     *TreeMap默认是按照key值升序排序，可传入Comparator自定义排序规则
     */
    public static String key_sort(TreeMap<String, ?> params)
    {
        Set set = params.keySet();
        Iterator i = set.iterator();
        String est = "";
        while(i.hasNext())
        {
            Object key = i.next();
            est += params.get(key) + "&";
        }
        // Drops the trailing "&", so {a=1, b=2} gives "1&2"; an empty map makes this substring(0,
        // -1) and throws.
        est = est.substring(0,est.length()-1);
        return est;
    }

    public static String mapFormat(TreeMap<String, ?> params)
    {
        return MD5Util.md5("SIGN_SALT_PLACEHOLDER&"+key_sort(params));
    }

}
