/*
 * Response shape for a list of books, each with an id, title, content and update flag, defaulting
 * to zero, empty strings and false.
 */
package com.dradator.copybook.Requesters.Dto;

import java.util.ArrayList;
import java.util.List;

public class BibleDto
{
    public Data data;

    public class Data
    {
        public List<Book> book = new ArrayList<>();

        public class Book
        {
            public Integer id = 0;
            public String title = "";
            public String content = "";
            public boolean isNeedUpdate = false;
        }
    }
}
