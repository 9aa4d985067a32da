/*
 * Holds one calendar month for the picker: a year-month label, the weekday of its first day, and
 * the ordered day cells that DateAdapter lays out in a seven-column grid.
 */
package com.obvario.hexiao.view.datepicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateBean {
    private String dateYM;

    public int getFdayOfWeek() {
        return fdayOfWeek;
    }

    public void setFdayOfWeek(int fdayOfWeek) {
        this.fdayOfWeek = fdayOfWeek;
    }

    /**
     * Calendar.DAY_OF_WEEK of the month's first day (1 to 7); DateDialog prepends fdayOfWeek minus
     * 1 blank cells based on it.
     */
    private int fdayOfWeek;

    private List<DateD> dataDs = new ArrayList<>();

    public String getDateYM() {
        return dateYM;
    }

    public void setDateYM(String dateYM) {
        this.dateYM = dateYM;
    }

    public List<DateD> getDataDs() {
        return dataDs;
    }

    public void setDataDs(List<DateD> dataDs) {
        this.dataDs = dataDs;
    }

    public static class DateD {
        private String formatDate;
        private Date curentDate;
        /**
         * Day of month; 0 in a blank padding cell, which DateAdapter hides.
         */
        private int dateD;

        public Date getCurentDate() {
            return curentDate;
        }

        public void setCurentDate(Date curentDate) {
            this.curentDate = curentDate;
        }

        public String getFormatDate() {
            return formatDate;
        }

        public void setFormatDate(String formatDate) {
            this.formatDate = formatDate;
        }

        public int getDateD() {
            return dateD;
        }

        public void setDateD(int dateD) {
            this.dateD = dateD;
        }
    }
}
