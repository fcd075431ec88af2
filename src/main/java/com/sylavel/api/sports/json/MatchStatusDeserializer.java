/*
 * Converts a JSON match status string into a MatchStatus for Gson. Any text containing "QTR"
 * becomes LIVE, and text that names no constant becomes UNKNOWN.
 */
package com.sylavel.api.sports.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sylavel.api.sports.model.MatchStatus;

import java.lang.reflect.Type;

public class MatchStatusDeserializer implements JsonDeserializer<MatchStatus> {
  @Override
  public MatchStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                                                                                                   {
    final String status = json.getAsString();

    final MatchStatus ms;
    try {

      // Spaces become underscores before upper-casing, so "Half time" turns into "HALF_TIME" and
      // then HALF_TIME.
      ms = status.contains("QTR") ? MatchStatus.LIVE : MatchStatus.valueOf(status.replace(" ", "_")
             .toUpperCase());
    } catch (final Exception x) {
      // Reached when the normalised text names no constant, because valueOf then throws
      // IllegalArgumentException.
      return MatchStatus.UNKNOWN;
    }
    return ms;

  }
}
