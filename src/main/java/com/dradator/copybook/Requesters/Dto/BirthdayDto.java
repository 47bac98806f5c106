/*
 * Response shape for a list of people, each with an id, avatar, name, birthday string and info.
 * The strings default to empty, and isNeedUpdate defaults to false by Java rules.
 */
package com.dradator.copybook.Requesters.Dto;

import java.util.ArrayList;
import java.util.List;

public class BirthdayDto
{
    public Data data;

    public class Data
    {
        public List<Person> person = new ArrayList<>();

        public class Person
        {
            public Integer id = 0;
            public String avatar = "";
            public String name = "";
            public String birthday = "";
            public String info = "";

            public boolean isNeedUpdate;
        }
    }
}
