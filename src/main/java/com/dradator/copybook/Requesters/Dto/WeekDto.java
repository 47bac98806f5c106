/*
 * Response shape for a list of weeks, copied field by field into WeekDB by its addNew and update
 * methods. Dates stay strings here until Utils.toDate parses them. Every field defaults to zero,
 * an empty string, false or an empty list.
 */
package com.dradator.copybook.Requesters.Dto;

import java.util.ArrayList;
import java.util.List;

public class WeekDto
{
    public Data data;

    public class Data
    {
        public List<Week> week = new ArrayList<>();

        public class Week
        {
            public Integer id = 0;
            public Integer number = 0;
            public String start = "";
            public String end = "";

            public String catechismQuestion = "";
            public String catechismAnswer = "";
            public String catechismVerseLink = "";
            public String catechismVerse = "";

            /**
             * Starts with an empty book list, so WeekDB iterates no readings rather than failing
             * when a week has none.
             */
            public BibleReading bibleReading = new BibleReading();

            public boolean isHomeGroup = false;
            public boolean isHomeGroupFreeTopic = false;
            public String homeGroupVerse = "";

            public boolean isMolodezhka = false;

            public boolean isNeedUpdate = false;

            public class BibleReading
            {
                public List<String> book = new ArrayList<>();
            }
        }
    }
}
