/*
 * Turns one Instagram media JSON object into a FeedContent. Each field is read in its own try, so
 * a missing or differently shaped field is skipped instead of failing the whole post. The caption
 * becomes the title and the first line of the description, followed by the post link; a missing
 * caption or link leaves an empty string.
 */
package com.caldario.shaludeh.ui.instagram;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Avatar;
import unnamed.FeedContent;

public class InstaPostDeserializer implements JsonDeserializer<FeedContent> {
    @Override
    public FeedContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        FeedContent.Builder post = FeedContent.builder();
        try {
            post.id(json.getAsJsonObject().get("id").getAsString());
        } catch (Exception e) {}
        try {
            // Only the standard_resolution URL is kept, as a one-element list; without it the
            // builder's images stay unset.
            String imageUrl = json.getAsJsonObject().get("images")
                    .getAsJsonObject().get("standard_resolution")
                    .getAsJsonObject().get("url").getAsString();
            ArrayList<Avatar> imageList = new ArrayList<>();
            imageList.add(Avatar.builder().url(imageUrl).build());
            post.images(imageList);
        } catch (Exception e) {}
        String text = "";
        try {
            text = json.getAsJsonObject().get("caption").getAsJsonObject().get("text").getAsString();
        } catch (Exception e) {}
        String timestamp = "";
        try {
            timestamp = json.getAsJsonObject().get("created_time").getAsString();
        } catch (Exception e) {}
        String link = "";
        try {
            link = json.getAsJsonObject().get("link").getAsString();
        } catch (Exception e) {}
        post.title(text);
        // A caption "Hi" and link L give "Hi\nL"; with both missing the description is just a
        // newline.
        post.description(text + "\n" + link);
        // The links list always has exactly one entry, which is empty when no link was read.
        post.links(Arrays.asList(link));
        FeedContent dataModel = post.build();
        // created_time is a decimal string of epoch seconds; createdAt takes milliseconds.
        try {
            // An empty or non-numeric timestamp throws and leaves createdAt unset; "1500000000"
            // becomes 1500000000000.
            dataModel.setCreatedAt(Long.parseLong(timestamp) * 1000);
        } catch (Exception e) {}
        return dataModel;
    }
}
