/*
 * Carries a scorecard section for an article body: a title, the list of rounds and the current
 * round, a sport type, series and season numbers, a UUID for the card, an optional ScoreCardState
 * and a position. The nine fields are immutable; a changed card is built as a new instance through
 * copy or copy$default. Equality and hashing cover all nine fields, including the UUID, so two
 * cards with the same data but different ids are not equal.
 */
package app.article.body;

import com.sylavel.api.sports.v2.models.common.Round;
import scorecard.ScoreCardState;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreCardWithHeader extends ContentModel {

    @NotNull
    public final Round currentRound;
    /**
     * A plain int, compared with == and hashed as its own value through Integer.hashCode.
     */
    public final int position;

    @NotNull
    public final List<Round> rounds;

    @NotNull
    public final UUID scoreCardId;

    /**
     * The only nullable field. A null state hashes as 0 and is equal only to another null.
     */
    @Nullable
    public final ScoreCardState scoreListUiState;
    public final int seasonId;
    public final int series;

    @NotNull
    public final String sportsType;

    @NotNull
    public final String title;

    // Uses null for scoreListUiState when bit 0x80 of mask is set.
    public ScoreCardWithHeader(String title, List rounds, Round currentRound, String sportsType, int series, int seasonId, UUID scoreCardId, ScoreCardState scoreCardState, int position, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 128 is tested, so the other eight arguments always pass through and the main
        // constructor checks the non-null ones. For example, mask 128 with a non-null state still
        // stores null.
        this(title, rounds, currentRound, sportsType, series, seasonId, scoreCardId, (mask & 128) != 0 ? null : scoreCardState, position);
    }

    public ScoreCardWithHeader(
            @NotNull String title,
            @NotNull List<Round> rounds,
            @NotNull Round currentRound,
            @NotNull String sportsType,
            int series,
            int seasonId,
            @NotNull UUID scoreCardId,
            @Nullable ScoreCardState scoreListUiState,
            int position
    ) {
        super(null);
        // All five reference parameters other than scoreListUiState are checked before any field
        // is set. The three int fields need no check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rounds, "rounds");
        Intrinsics.checkNotNullParameter(currentRound, "currentRound");
        Intrinsics.checkNotNullParameter(sportsType, "sportsType");
        Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
        this.title = title;
        this.rounds = rounds;
        this.currentRound = currentRound;
        this.sportsType = sportsType;
        this.series = series;
        this.seasonId = seasonId;
        this.scoreCardId = scoreCardId;
        this.scoreListUiState = scoreListUiState;
        this.position = position;
    }

    /**
     * A set bit keeps the existing field value and a clear bit takes the argument. Bit 1 is title
     * and each later argument doubles, up to 256 for position. For example, mask 255 keeps every
     * field except position, so passing 3 with mask 255 returns a card that differs only in
     * position 3.
     */
    public static ScoreCardWithHeader copy$default(ScoreCardWithHeader scoreCardWithHeader, String title, List rounds, Round currentRound, String sportsType, int series, int seasonId, UUID scoreCardId, ScoreCardState scoreListUiState, int position, int mask, Object obj) {
        return scoreCardWithHeader.copy((mask & 1) != 0 ? scoreCardWithHeader.title : title, (mask & 2) != 0 ? scoreCardWithHeader.rounds : rounds, (mask & 4) != 0 ? scoreCardWithHeader.currentRound : currentRound, (mask & 8) != 0 ? scoreCardWithHeader.sportsType : sportsType, (mask & 16) != 0 ? scoreCardWithHeader.series : series, (mask & 32) != 0 ? scoreCardWithHeader.seasonId : seasonId, (mask & 64) != 0 ? scoreCardWithHeader.scoreCardId : scoreCardId, (mask & 128) != 0 ? scoreCardWithHeader.scoreListUiState : scoreListUiState, (mask & 256) != 0 ? scoreCardWithHeader.position : position);
    }

    @NotNull
    public final ScoreCardWithHeader copy(
            @NotNull String title,
            @NotNull List<Round> rounds,
            @NotNull Round currentRound,
            @NotNull String sportsType,
            int series,
            int seasonId,
            @NotNull UUID scoreCardId,
            @Nullable ScoreCardState scoreListUiState,
            int position
    ) {
        // copy repeats the five checks the constructor makes. The new card holds the same list and
        // objects that were passed in, so a copy made through copy$default shares its rounds list
        // with the original.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rounds, "rounds");
        Intrinsics.checkNotNullParameter(currentRound, "currentRound");
        Intrinsics.checkNotNullParameter(sportsType, "sportsType");
        Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
        return new ScoreCardWithHeader(title, rounds, currentRound, sportsType, series, seasonId, scoreCardId, scoreListUiState, position);
    }

    @NotNull
    public final Round getCurrentRound() {
        return this.currentRound;
    }

    public final int getPosition() {
        return this.position;
    }

    @NotNull
    public final List<Round> getRounds() {
        return this.rounds;
    }

    @NotNull
    public final UUID getScoreCardId() {
        return this.scoreCardId;
    }

    @Nullable
    public final ScoreCardState getScoreListUiState() {
        return this.scoreListUiState;
    }

    public final int getSeasonId() {
        return this.seasonId;
    }

    public final int getSeries() {
        return this.series;
    }

    @NotNull
    public final String getSportsType() {
        return this.sportsType;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreCardWithHeader)) {
            return false;
        }

        ScoreCardWithHeader scoreCardWithHeader = (ScoreCardWithHeader) other;

        // Fields are compared in constructor order. References use Intrinsics.areEqual, which
        // treats two nulls as equal, and the ints use ==.
        if (!Intrinsics.areEqual(this.title, scoreCardWithHeader.title)) {
            return false;
        }
        // List equality goes element by element, and order matters.
        if (!Intrinsics.areEqual(this.rounds, scoreCardWithHeader.rounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentRound, scoreCardWithHeader.currentRound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sportsType, scoreCardWithHeader.sportsType)) {
            return false;
        }
        if (this.series != scoreCardWithHeader.series) {
            return false;
        }
        if (this.seasonId != scoreCardWithHeader.seasonId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scoreCardId, scoreCardWithHeader.scoreCardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scoreListUiState, scoreCardWithHeader.scoreListUiState)) {
            return false;
        }
        return this.position == scoreCardWithHeader.position;
    }

    @Override
    public int hashCode() {
        // Folds the first eight fields in constructor order, multiplying by 31 at each step. The
        // ints add their own values; for example, series 2 adds 2 before the next multiply.
        int hash = ((((((((((((this.title.hashCode() * 31)
                + this.rounds.hashCode()) * 31)
                + this.currentRound.hashCode()) * 31)
                + this.sportsType.hashCode()) * 31)
                + Integer.hashCode(this.series)) * 31)
                + Integer.hashCode(this.seasonId)) * 31)
                + this.scoreCardId.hashCode()) * 31;

        ScoreCardState scoreListUiState = this.scoreListUiState;

        // A null state adds 0. position is folded in last, matching the last check in equals.
        return ((hash + (scoreListUiState == null ? 0 : scoreListUiState.hashCode())) * 31)
                + Integer.hashCode(this.position);
    }

    @NotNull
    public String toString() {
        // The printed label is ScoreCardWithHeaderUIModel, not the class name.
        return "ScoreCardWithHeaderUIModel(title=" + this.title + ", rounds=" + this.rounds + ", currentRound=" + this.currentRound + ", sportsType=" + this.sportsType + ", series=" + this.series + ", seasonId=" + this.seasonId + ", scoreCardId=" + this.scoreCardId + ", scoreListUiState=" + this.scoreListUiState + ", position=" + this.position + ')';
    }

}
