/*
 * Turns a response reader into a user record holding its action summaries, each with an optional
 * current user. Each companion invoke reads values in its FIELDS order and builds the data class.
 * List elements are handed to ActionSummary2, which hands its nested object to CurrentUser2.
 * Non-null properties are force-unwrapped, so a missing value throws NullPointerException.
 * QUERY_DOCUMENT is the GraphQL fragment text selecting the same fields these arrays describe.
 */
package app.user.fragment

import app.type.CustomType
import bg.n_2
import com.apollographql.apollo.api.ResponseField

data class UserFragment(
	val __typename: String,
	val id: String,
	val username: String,
	val displayName: String?,
	val action_summaries: List<ActionSummary2>
) {
	override fun toString(): String =
		"User(__typename=$__typename, id=$id, username=$username, displayName=$displayName, action_summaries=$action_summaries)"

	companion object {
		operator fun invoke(reader: n_2): UserFragment {
  return reader.run {
    // FIELDS indexes must follow the array's order: 0 __typename, 1 id, 2 username, 3 displayName,
    // 4 action_summaries.
    val __typename = reader.f(FIELDS[0])!!
    val id = reader.i<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
    val username = reader.f(FIELDS[2])!!
    val displayName = reader.f(FIELDS[3])
    // Both the list and each element are unwrapped with !!, so a null list or a null entry throws
    // instead of being dropped.
    val action_summaries = reader.d(FIELDS[4]) { reader ->
      reader.a { reader ->
        ActionSummary2(reader)
      }
    }!!.map { it!! }
    UserFragment(
            __typename = __typename,
            id = id,
            username = username,
            displayName = displayName,
            action_summaries = action_summaries
          )
  }
		}
		
		/**
		 * The boolean is true only for displayName, matching the only nullable property; entry
		 * order must match the reads in invoke.
		 */
		val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.h("__typename", "__typename", null, false, null),
      ResponseField.g.b("id", "id", null, false, CustomType.ID, null),
      ResponseField.g.h("username", "username", null, false, null),
      ResponseField.g.h("displayName", "displayName", null, true, null),
      ResponseField.g.f("action_summaries", "action_summaries", null, false, null)
    )
		
		const val QUERY_DOCUMENT = "fragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}"
	}

	data class CurrentUser2(
		val __typename: String,
		val id: String
	) {
		override fun toString(): String = "Current_user(__typename=$__typename, id=$id)"

		companion object {
			operator fun invoke(reader: n_2): CurrentUser2 {
				return reader.run {
    val __typename = reader.f(FIELDS[0])!!
    val id = reader.i<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
    CurrentUser2(
            __typename = __typename,
            id = id
          )
  }
			}
			
			val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.h("__typename", "__typename", null, false, null),
      ResponseField.g.b("id", "id", null, false, CustomType.ID, null)
    )
		}
	}

	data class ActionSummary2(
		val __typename: String,
		val count: Int?,
		val current_user: CurrentUser2?
	) {
		override fun toString(): String =
			"Action_summary(__typename=$__typename, count=$count, current_user=$current_user)"

		companion object {
			operator fun invoke(reader: n_2): ActionSummary2 {
				return reader.run {
    val __typename = reader.f(FIELDS[0])!!
    // count and current_user are not unwrapped, so a null from the reader stays null in the
    // record.
    val count = reader.b(FIELDS[1])
    val current_user = reader.c(FIELDS[2]) { reader ->
      CurrentUser2(reader)
    }
    ActionSummary2(
            __typename = __typename,
            count = count,
            current_user = current_user
          )
  }
			}
			
			/**
			 * Here the boolean is true for count and current_user, the two nullable properties of
			 * ActionSummary2.
			 */
			val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.h("__typename", "__typename", null, false, null),
      ResponseField.g.e("count", "count", null, true, null),
      ResponseField.g.g("current_user", "current_user", null, true, null)
    )
		}
	}
}
