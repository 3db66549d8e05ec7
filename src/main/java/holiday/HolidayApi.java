package holiday;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HolidayApi {
    /**
     * Both calls send the map as form fields and suspend on the continuation until the response
     * arrives.
     */
    @POST("https://weather-api-cdn.example/juhe/getYearHoliday")
    @FormUrlEncoded
    Object fetchYearHoliday(@FieldMap HashMap<String, String> map, Continuation<Object> continuation);

    @POST("https://weather-api-cdn.example/calendar/latelyFestival")
    @FormUrlEncoded
    Object latelyFestival(@FieldMap HashMap<String, String> map, Continuation<Object> continuation);
}
