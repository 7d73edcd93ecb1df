/*
 * Converts a value into an object of a target reflective type by trying a fixed, ordered chain of
 * type converters. convertString first trims the text. Text bracketed by [ ] or { } is wrapped in
 * one of two library types before conversion; other text is converted as the trimmed string.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.JSONException;

public final class ObjectConverter{

   /**
    * List order is the order tried, so an earlier converter that accepts a raw class shadows later
    * ones unless it returns null.
    */
   static List<TypeConverter> converters;

   static {
         converters = new ArrayList<TypeConverter>();
         converters.add(new StringConverter());
         converters.add(new PrimitiveConverter());
         converters.add(new DateConverter());
         converters.add(new EnumConverter());
         converters.add(new MapConverter());
         converters.add(new ArrayConverter());
         converters.add(new CollectionConverter());
         converters.add(new BeanConverter());

   }

   public static final <T> T convert(final Object object,final Type fieldType)
           throws IllegalAccessException, InstantiationException, JSONException{
       T result = null;

       // The first converter that accepts the raw class and returns non-null wins; if none does,
       // the result is null.
       for(final TypeConverter converter : converters) {
           if(converter.canConvert(TypeUtils.getRawClass(fieldType))) {
               result = (T)converter.convert(object, fieldType);
               if(result != null){
                   break;
               }
           }
       }
       return result;
   }

   public static final Object convertString(final String object,final Type fieldType)
           throws IllegalAccessException, InstantiationException, JSONException {
      Object result = null;
      // Null or empty input gives null, but whitespace-only text such as "  " is trimmed to "" and
      // still converted.
      if(object != null && object.length() != 0){
         final String trimedString = object.trim();
         if(trimedString.startsWith("[") && trimedString.endsWith("]")){
            result = convert(new org.json.alipay.a(trimedString), fieldType);
         } else if(trimedString.startsWith("{") && trimedString.endsWith("}")) {
            result = convert(new org.json.alipay.b(trimedString), fieldType);
         } else{
            result = convert(trimedString, fieldType);
         }
      }
      return result;
   }

}
