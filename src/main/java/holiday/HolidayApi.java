package holiday;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import httpapi.Fields;
import httpapi.FormEncoded;
import httpapi.Post;

public interface HolidayApi {
    /**
     * Both calls send the map as form fields and suspend on the continuation until the response
     * arrives.
     */
    @Post("https://weather-api-cdn.example/juhe/getYearHoliday")
    @FormEncoded
    Object fetchYearHoliday(@Fields HashMap<String, String> map, Continuation<Object> continuation);

    @Post("https://weather-api-cdn.example/calendar/latelyFestival")
    @FormEncoded
    Object latelyFestival(@Fields HashMap<String, String> map, Continuation<Object> continuation);
}
