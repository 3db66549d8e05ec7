package holiday;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HolidayApi {
    /**
     * Both calls send the map as form fields and suspend on the continuation until the response
     * arrives. The paths are relative to the holiday host (Koin property holidayBaseUrl).
     */
    @POST("juhe/getYearHoliday")
    @FormUrlEncoded
    Object fetchYearHoliday(@FieldMap HashMap<String, String> map, Continuation<Object> continuation);

    @POST("calendar/latelyFestival")
    @FormUrlEncoded
    Object latelyFestival(@FieldMap HashMap<String, String> map, Continuation<Object> continuation);
}
