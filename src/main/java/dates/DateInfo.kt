package dates

import java.time.LocalDate

/** Today's date, taken when the object is made. */
class DateInfo {
    val date: LocalDate = LocalDate.now()
}
