package com.google.android.exoplayer2;

import android.util.Pair;

import com.google.android.exoplayer2.MediaPeriodHolder;
import com.google.android.exoplayer2.MediaPeriodInfo;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Holds a queue of {@link MediaPeriodHolder}s, as well as the information required to obtain the next to
 * be played.
 */
public final class MediaPeriodQueue2 {

  /**
   * Scratch objects reused by every timeline lookup. Each call overwrites them, so values read
   * from them are valid only until the next lookup.
   */
  public final Timeline.Period period;
  public final Timeline.Window window;

  /** The timeline used to resolve media periods. May be updated multiple times as it changes. */
  public Timeline timeline;

  /** Whether shuffling of media periods is enabled. */
  public boolean shuffleModeEnabled;

  /** The repeat mode for handling repeating playbacks. */
  public int repeatMode;

  /** The first {@link MediaPeriodHolder} in the queue, which is the one currently played. */
  public MediaPeriodHolder playingPeriod;
  /** The last {@link MediaPeriodHolder} in the queue. */
  public MediaPeriodHolder loadingPeriod;
  /** The {@link MediaPeriodHolder} currently read by the player. */
  public MediaPeriodHolder readingPeriod;
  /** The current length of the queue. */
  public int length;

  /** The UID of the front period when the queue was last emptied, if it was kept. */
  public Object oldFrontPeriodUid;
  /** The window sequence number of the front period when the queue was last emptied. */
  public long oldFrontPeriodPosition;
  /** The next window sequence number to assign to a new period. */
  public long nextPeriodUid;

  /** Creates a new media period queue. */
  public MediaPeriodQueue2() {
    period = new Timeline.Period();
    window = new Timeline.Window();
    timeline = Timeline.EMPTY;
  }

  /**
   * Sets the {@link Timeline}.
   *
   * <p>This method does not search for a new playing, loading or reading period. After calling this
   * method, it's necessary to update the existing periods to take the new timeline into account,
   * using {@link #updateQueuedPeriodsForTimeline(MediaSource.MediaPeriodId, long)}.
   *
   * @param timeline The new {@link Timeline}.
   */
  public void setTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  /**
   * Sets whether shuffling is enabled and updates the queued periods accordingly.
   *
   * @param shuffleModeEnabled Whether shuffling is enabled.
   * @return The result of {@link #updateQueuedPeriods()}.
   */
  public boolean setShuffleModeEnabled(boolean shuffleModeEnabled) {
    this.shuffleModeEnabled = shuffleModeEnabled;
    return updateQueuedPeriods();
  }

  /**
   * Returns the period holder in the front of the queue which is the playing period holder when
   * playing, or the loading period holder if the playing period holder is not set.
   */
  public MediaPeriodHolder getPlayingOrLoadingPeriod() {
    return hasPlayingPeriod() ? playingPeriod : loadingPeriod;
  }

  /**
   * Returns the loading period holder which is at the end of the queue, or null if the queue is
   * empty or hasn't started loading.
   */
  public MediaPeriodHolder getLoadingPeriod() {
    return loadingPeriod;
  }

  /**
   * Returns the playing period holder which is at the front of the queue, or null if the queue is
   * empty or the player hasn't started playing.
   */
  public MediaPeriodHolder getPlayingPeriod() {
    return playingPeriod;
  }

  /** Returns the reading period holder which is being read by the player. */
  public MediaPeriodHolder getReadingPeriod() {
    return readingPeriod;
  }

  /** Returns {@code true} if there is a period in the queue. */
  public boolean hasPlayingPeriod() {
    return playingPeriod != null;
  }

  /** Returns whether another media period can be enqueued to the end of the queue for loading. */
  public boolean shouldLoadNextMediaPeriod() {
    // Loading may continue when the queue is empty, or when the loading holder is not last in the
    // timeline, isFullyBuffered() holds, info.durationUs is not C.TIME_UNSET, and fewer than
    // 100 holders are queued.
    return loadingPeriod == null
        || (!loadingPeriod.info.isFinal
                && loadingPeriod.isFullyBuffered()
                && loadingPeriod.info.durationUs != C.TIME_UNSET
                && length < 100);
  }

  /**
   * Walks the queue along the current period order and drops the period holders that no longer
   * follow it.
   *
   * @return False if the reading period was removed while there is a playing period, true otherwise.
   */
  public final boolean updateQueuedPeriods() {
    // Despite the name, the walk starts from the front of the queue.
    MediaPeriodHolder loadingPeriod = getPlayingOrLoadingPeriod();
    if (loadingPeriod == null) {
      // We don't have a loading period to update.
      return true;
    }
    int loadingPeriodIndex = timeline.getIndexOfPeriod(loadingPeriod.uid);
    while (true) {
      int nextPeriodIndex =
          timeline.getNextPeriodIndex(
              loadingPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
      // Skips holders that do not end their timeline period (info.isLastInTimelinePeriod false), so only period boundaries
      // are checked against the timeline order.
      while (loadingPeriod.getNext() != null
          && !loadingPeriod.info.isLastInTimelinePeriod) {
        loadingPeriod = loadingPeriod.getNext();
      }
      // Stops at the queue end, or where the next holder's period is not the one the current
      // repeat and shuffle modes select.
      if (nextPeriodIndex == -1
          || loadingPeriod.getNext() == null
          || timeline.getIndexOfPeriod(loadingPeriod.getNext().uid)
              != nextPeriodIndex) {
        // The loading period is at the end of the queue or the next period is not the expected one.
        break;
      }
      loadingPeriod = loadingPeriod.getNext();
      loadingPeriodIndex = nextPeriodIndex;
    }

    // Release period holders starting from the period following the new loading period.
    boolean readingPeriodRemoved = removeAfter(loadingPeriod);
    // The new tail's info is refreshed because whether it is last may have changed with the new
    // order.
    loadingPeriod.info = getUpdatedMediaPeriodInfo(loadingPeriod.info);

    // Returns false only when the reading holder was dropped while a playing holder still exists.
    return !(readingPeriodRemoved && hasPlayingPeriod());
  }

  /**
   * Sets the repeat mode and updates the queued periods accordingly.
   *
   * @param repeatMode The repeat mode.
   * @return The result of {@link #updateQueuedPeriods()}.
   */
  public boolean setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
    return updateQueuedPeriods();
  }

  /**
   * Continues reading from the next period holder in the queue.
   *
   * @return The updated reading period holder.
   */
  public MediaPeriodHolder advanceReadingPeriod() {
    // Requires a reading holder that has a successor.
    Assertions.checkState(readingPeriod != null && readingPeriod.getNext() != null);
    readingPeriod = readingPeriod.getNext();
    return readingPeriod;
  }

  public boolean isLoadingMediaPeriod(MediaPeriod mediaPeriod) {
    return loadingPeriod != null && loadingPeriod.mediaPeriod == mediaPeriod;
  }

  /** Passes the renderer position on to the loading period holder, if there is one. */
  public void reevaluateLoadingPeriod(long rendererPositionUs) {
    if (loadingPeriod != null) {
      loadingPeriod.reevaluateBuffer(rendererPositionUs);
    }
  }

  /**
   * Builds the {@link MediaSource.MediaPeriodId} for the given period uid, position and window sequence number. The
   * position decides whether the id refers to an ad or to content.
   */
  public final MediaSource.MediaPeriodId resolveMediaPeriodId(
          Object periodUid, long positionUs, long windowSequenceNumber) {
    timeline.getPeriodByUid(periodUid, period);
    // Inside an ad group this yields an ad id. Otherwise it yields a content id ending at the next
    // ad group (its index), or -1 if there is none.
    int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
    if (adGroupIndex == -1) {
      int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
      return new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
    }
    int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
    return new MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
  }

  /**
   * Returns the period info which is after the loading period if there is a period in the queue.
   * Otherwise, a period info for the start position of the queue's timeline is returned.
   *
   * @param rendererPositionUs The current renderer position in microseconds.
   * @param playbackInfo The current playback info.
   * @return The period info for the next period to load.
   */
  public MediaPeriodInfo getNextMediaPeriodInfo(
      long rendererPositionUs, PlaybackInfo playbackInfo) {
    MediaPeriodHolder currentPeriodHolder = loadingPeriod;
    return currentPeriodHolder == null
        ? getFirstMediaPeriodInfo(playbackInfo)
        : getFollowingMediaPeriodInfo(currentPeriodHolder, rendererPositionUs);
  }

  /**
   * Enqueues a new period holder at the end of the queue.
   *
   * @param renderers The renderers.
   * @param trackSelector The track selector.
   * @param allocator The allocator.
   * @param emptyTrackSelectorResult A selector output that holds select no tracks for all
   *     renderers.
   * @param mediaSourceList The media source.
   * @param info Info used to identify the new period.
   * @return The media period of the newly created period holder.
   */
  public MediaPeriod enqueueNextMediaPeriod(
      RendererCapabilities[] renderers,
      TrackSelector trackSelector,
      Allocator allocator,
      TrackSelectorResult emptyTrackSelectorResult,
      MediaSourceList mediaSourceList,
      MediaPeriodInfo info) {
    // The first holder's offset is info.startPositionUs; each later one starts where the previous ends. Example:
    // previous getRendererOffset() 1_000_000 and info.durationUs 5_000_000 give 6_000_000.
    long rendererPositionOffsetUs =
        loadingPeriod == null
            ? (info.startPositionUs)
            : (loadingPeriod.getRendererOffset() + loadingPeriod.info.durationUs);
    MediaPeriodHolder newPeriodHolder =
        new MediaPeriodHolder(renderers, rendererPositionOffsetUs,
            trackSelector, allocator, mediaSourceList, info, emptyTrackSelectorResult);
    if (loadingPeriod != null) {
      // Appending behind an existing holder requires a playing holder.
      Assertions.checkState(hasPlayingPeriod());
      loadingPeriod.setNext(newPeriodHolder);
    }
    // A newly enqueued holder makes the remembered front uid stale, so it is no longer reused by
    // resolveUidSequence.
    oldFrontPeriodUid = null;
    loadingPeriod = newPeriodHolder;
    length++;
    return newPeriodHolder.mediaPeriod;
  }

  /**
   * Dequeues the playing period holder from the front of the queue and advances the playing period
   * holder to be the next item in the queue. If the playing period holder is unset, set it to the
   * loading period holder.
   *
   * @return The new playing period holder, or null if the queue is empty.
   */
  public MediaPeriodHolder dequeuePlayingPeriod() {
    MediaPeriodHolder toRelease = playingPeriod;
    if (toRelease != null) {
      // Moves the reading holder off the released one before releasing it.
      if (toRelease == readingPeriod) {
        readingPeriod = toRelease.getNext();
      }
      toRelease.release();
      length--;
      // When the last holder goes, its uid and window sequence number are remembered so a
      // restarted queue in the same window reuses the number.
      if (length == 0) {
        loadingPeriod = null;
        oldFrontPeriodUid = toRelease.uid;
        oldFrontPeriodPosition = toRelease.info.id.windowSequenceNumber;
      }
      playingPeriod = playingPeriod.getNext();
    } else {
      // Before playback starts, the loading holder becomes both playing and reading; on an empty
      // queue all stay null.
      playingPeriod = loadingPeriod;
      readingPeriod = loadingPeriod;
    }
    return playingPeriod;
  }

  /**
   * Removes all period holders after the given period holder. This process may also remove the
   * currently read period holder. If that is the case, the reading period holder is set to be the
   * same as the playing period holder at the front of the queue.
   *
   * @param mediaPeriodHolder The media period holder that shall be the new end of the queue.
   * @return Whether the reading period has been removed.
   */
  public boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
    Assertions.checkState(mediaPeriodHolder != null);
    boolean removedReading = false;
    // The given holder becomes the tail before its successors are released.
    loadingPeriod = mediaPeriodHolder;
    while (mediaPeriodHolder.getNext() != null) {
      mediaPeriodHolder = mediaPeriodHolder.getNext();
      if (mediaPeriodHolder == readingPeriod) {
        // A removed reading holder falls back to the playing holder.
        readingPeriod = playingPeriod;
        removedReading = true;
      }
      mediaPeriodHolder.release();
      length--;
    }
    // The link is cut only after the loop, which needs it to walk the successors.
    loadingPeriod.setNext(null);
    return removedReading;
  }

  /** Removes all period holders from the queue. */
  public void clear(boolean keepFrontPeriodUid) {
    MediaPeriodHolder front = getPlayingOrLoadingPeriod();
    if (front != null) {
      // The sequence number is remembered even when the uid is dropped. The length and reading
      // changes made by removeAfter are overwritten by the resets below.
      oldFrontPeriodUid = keepFrontPeriodUid ? front.uid : null;
      oldFrontPeriodPosition = front.info.id.windowSequenceNumber;
      front.release();
      removeAfter(front);
    } else if (!keepFrontPeriodUid) {
      oldFrontPeriodUid = null;
    }
    playingPeriod = null;
    loadingPeriod = null;
    readingPeriod = null;
    length = 0;
  }

  /**
   * Updates media periods in the queue to take into account the latest timeline, and returns
   * whether the timeline change has been fully handled.
   *
   * @param playingPeriodId The id of the period the update starts from.
   * @param rendererPositionUs The current renderer position in microseconds.
   * @return False if the reading period was removed, true otherwise.
   */
  public boolean updateQueuedPeriodsForTimeline(MediaSource.MediaPeriodId playingPeriodId, long rendererPositionUs) {
    // periodIndex is the timeline index the next holder is expected to match.
    int periodIndex = timeline.getIndexOfPeriod(playingPeriodId.periodUid);
    MediaPeriodHolder previousPeriodHolder = null;
    MediaPeriodHolder periodHolder = getPlayingOrLoadingPeriod();
    while (periodHolder != null) {
      if (previousPeriodHolder == null) {
        // The front holder keeps its id; only its info is refreshed.
        periodHolder.info = getUpdatedMediaPeriodInfo(periodHolder.info);
      } else {
        // Release any period holders that don't match the new period order.
        if (periodIndex == -1 || !periodHolder.uid.equals(timeline.getUidOfPeriod(periodIndex))) {
          // Returns false if the reading holder was among those removed.
          return !removeAfter(previousPeriodHolder);
        }
        MediaPeriodInfo periodInfo = getFollowingMediaPeriodInfo(previousPeriodHolder, rendererPositionUs);
        if (periodInfo == null) {
          return !removeAfter(previousPeriodHolder);
        }
        periodHolder.info = getUpdatedMediaPeriodInfo(periodHolder.info);
        // Compares start position and id only; the end was just recomputed.
        if (!isSameInfo(periodHolder, periodInfo)) {
          return !removeAfter(previousPeriodHolder);
        }
      }
      // The index advances only when a holder ends its timeline period, so ads and content of one
      // period share it.
      if (periodHolder.info.isLastInTimelinePeriod) {
        periodIndex = timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled);
      }
      previousPeriodHolder = periodHolder;
      periodHolder = periodHolder.getNext();
    }
    return true;
  }

  /**
   * Updates the period info to reflect the current timeline.
   *
   * @param info The period info of the current period.
   * @return The updated period info.
   */
  public MediaPeriodInfo getUpdatedMediaPeriodInfo(MediaPeriodInfo info) {
    // Keeps id, start and content position and recomputes the end: the ad duration for ads,
    // otherwise the stored end e, or the period duration when e is Long.MIN_VALUE.
    boolean isLastPeriodInWindow = isLastInPeriod(info.id);
    boolean isLastPeriodInTimeline = isLastInTimelinePeriod(info.id, isLastPeriodInWindow);
    timeline.getPeriodByUid(info.id.periodUid, period);
    long endPositionUs;
    if (info.id.isAd()) {
      endPositionUs = period.getAdDurationUs(info.id.adGroupIndex, info.id.adIndexInAdGroup);
    } else {
      endPositionUs = info.endPositionUs;
      if (endPositionUs == Long.MIN_VALUE) {
        endPositionUs = period.getDurationUs();
      }
    }
    return new MediaPeriodInfo(
        info.id, info.startPositionUs, info.requestedContentPositionUs, info.endPositionUs, endPositionUs, isLastPeriodInWindow,
        isLastInTimelineWindow(info.id, isLastPeriodInWindow), isLastPeriodInTimeline);
  }

  /**
   * Returns full {@link MediaSource.MediaPeriodId} for the given period uid at the given position.
   */
  public MediaSource.MediaPeriodId resolveMediaPeriodIdForPosition(
          Object periodUid, long positionUs) {
    long windowSequenceNumber = resolveUidSequence(periodUid);
    return resolveMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
  }

  /**
   * Returns the window sequence number for the given period uid, reusing the one of a matching
   * earlier or queued period in the same window where possible.
   */
  public final long resolveUidSequence(Object periodUid) {
    // Preference order: the remembered old front if it is in the same window, then a holder with
    // the same uid, then any holder in the same window, then a fresh number.
    int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
    // First try and continue an existing period holder.
    if (oldFrontPeriodUid != null) {
      int oldPeriodIndex = timeline.getIndexOfPeriod(oldFrontPeriodUid);
      if (oldPeriodIndex != -1) {
        int oldWindowIndex =
                timeline.getPeriod(oldPeriodIndex, period).windowIndex;
        if (oldWindowIndex == windowIndex) {
          return oldFrontPeriodPosition;
        }
      }
    }
    for (MediaPeriodHolder mediaPeriodHolder = getPlayingOrLoadingPeriod();
        mediaPeriodHolder != null;
        mediaPeriodHolder = mediaPeriodHolder.getNext()) {
      if (mediaPeriodHolder.uid.equals(periodUid)) {
        return mediaPeriodHolder.info.id.windowSequenceNumber;
      }
    }
    for (MediaPeriodHolder mediaPeriodHolder = getPlayingOrLoadingPeriod();
        mediaPeriodHolder != null;
        mediaPeriodHolder = mediaPeriodHolder.getNext()) {
      int periodIndex = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
      if (periodIndex != -1) {
        int periodWindowIndex =
                timeline.getPeriod(periodIndex, period).windowIndex;
        if (periodWindowIndex == windowIndex) {
          return mediaPeriodHolder.info.id.windowSequenceNumber;
        }
      }
    }
    // If no existing period holder matches, then create a new id for the uid.
    return nextPeriodUid++;
  }

  /** Returns whether a period holder's info matches the period info. */
  public final boolean isSameInfo(
      MediaPeriodHolder mediaPeriodHolder, MediaPeriodInfo info) {
    MediaPeriodInfo holderInfo = mediaPeriodHolder.info;
    // Compares start position and id only.
    return holderInfo.startPositionUs == info.startPositionUs
        && holderInfo.id.equals(info.id);
  }

  /** Returns first {@link MediaPeriodInfo}. */
  public final MediaPeriodInfo getFirstMediaPeriodInfo(
      PlaybackInfo playbackInfo) {
    return getMediaPeriodInfo(
        playbackInfo.periodId,
        playbackInfo.requestedContentPositionUs,
        playbackInfo.positionUs);
  }

  /**
   * Returns the {@link MediaPeriodInfo} following the one of the given period holder.
   *
   * @param mediaPeriodHolder The media period holder to find the next media period info for.
   * @param rendererPositionUs The current renderer position in microseconds.
   * @return The next media period info, or null if it is not (yet) possible to inspect the next
   *     period.
   */
  public final MediaPeriodInfo getFollowingMediaPeriodInfo(
      MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
    MediaPeriodInfo mediaPeriodInfo = mediaPeriodHolder.info;
    // Example: offset 0, duration 10_000_000 and renderer position 4_000_000 leave 6_000_000
    // buffered. It is clamped at 0 where used.
    long bufferedDurationUs =
        mediaPeriodHolder.getRendererOffset() + mediaPeriodInfo.durationUs - rendererPositionUs;
    if (mediaPeriodInfo.isLastInTimelinePeriod) {
      // The current period is the last one of its timeline period, so look up the next one.
      long nextStartPositionUs = 0L;
      int currentPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodInfo.id.periodUid);
      int nextPeriodIndex =
              timeline.getNextPeriodIndex(
                      currentPeriodIndex,
                      period,
                      window,
                      repeatMode,
                      shuffleModeEnabled);
      // Null means the next period cannot be created yet.
      if (nextPeriodIndex == -1) {
        // We can't create a next period yet.
        return null;
      }
      int nextWindowIndex =
              timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
      // Read right after the lookup above fills the scratch period.
      Object nextPeriodUid = period.uid;
      // A period in the same window keeps the current sequence number.
      long windowSequenceNumber = mediaPeriodInfo.id.windowSequenceNumber;
      // The next period opens a new window. Its sequence number is reused if the queued successor
      // already has that uid, otherwise a fresh one is taken.
      if (timeline.getWindow(nextWindowIndex, window).firstPeriodIndex == nextPeriodIndex) {
        // The next period starts a new window, so start at the window's default position.
        Pair positionUs =
                timeline.getPeriodPosition(
                        window,
                        period,
                        nextWindowIndex,
                        C.TIME_UNSET,
                        Math.max(0L, bufferedDurationUs));
        if (positionUs == null) {
          return null;
        }
        nextPeriodUid = positionUs.first;
        nextStartPositionUs = (Long) positionUs.second;
        MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.getNext();
        if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
          windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
        } else {
          windowSequenceNumber = this.nextPeriodUid++;
        }
      }
      return getMediaPeriodInfo(
          resolveMediaPeriodId(nextPeriodUid, nextStartPositionUs, windowSequenceNumber),
          nextStartPositionUs,
          nextStartPositionUs);
    }

    MediaSource.MediaPeriodId currentPeriodId = mediaPeriodInfo.id;
    timeline.getPeriodByUid(currentPeriodId.periodUid, period);
    if (currentPeriodId.isAd()) {
      int adGroupIndex = currentPeriodId.adGroupIndex;
      int adCountInCurrentAdGroup = period.getAdCountInAdGroup(adGroupIndex);
      // An unknown ad count (-1) means no next period can be derived yet.
      if (adCountInCurrentAdGroup == -1) {
        return null;
      }
      int nextAdIndexInAdGroup =
              period.getNextAdIndexToPlay(adGroupIndex, currentPeriodId.adIndexInAdGroup);
      if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
        // Play the next ad in the ad group if it's available.
        return isAdAvailable(adGroupIndex, nextAdIndexInAdGroup)
            ? getMediaPeriodInfoForAd(
                currentPeriodId.periodUid,
                adGroupIndex,
                nextAdIndexInAdGroup,
                mediaPeriodInfo.requestedContentPositionUs,
                currentPeriodId.windowSequenceNumber)
            : null;
      }
      // After the group's last ad, content resumes at the stored content position.
      long contentPositionUs = mediaPeriodInfo.requestedContentPositionUs;
      if (period.getAdGroupCount() == 1
          && period.getAdGroupTimeUs(0) == 0L) {
        // Leaving the only ad group at the period start: resolve the window's default position.
        Pair positionUs =
                timeline.getPeriodPosition(
                        window,
                        period,
                        period.windowIndex,
                        C.TIME_UNSET,
                        Math.max(0L, bufferedDurationUs));
        if (positionUs == null) {
          return null;
        }
        contentPositionUs = (Long) positionUs.second;
      }
      return getMediaPeriodInfoForContent(
              currentPeriodId.periodUid, contentPositionUs, currentPeriodId.windowSequenceNumber);
    }

    long endPositionUs = mediaPeriodInfo.endPositionUs;
    if (endPositionUs != Long.MIN_VALUE) {
      // The content ends at an ad group: continue with that ad group if there is one.
      int adGroupIndex = period.getAdGroupIndexForPositionUs(endPositionUs);
      if (adGroupIndex == -1) {
        return getMediaPeriodInfoForContent(
            currentPeriodId.periodUid, mediaPeriodInfo.endPositionUs, currentPeriodId.windowSequenceNumber);
      }
      int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
      return isAdAvailable(adGroupIndex, adIndexInAdGroup)
          ? getMediaPeriodInfoForAd(
              currentPeriodId.periodUid,
              adGroupIndex,
              adIndexInAdGroup,
              mediaPeriodInfo.endPositionUs,
              currentPeriodId.windowSequenceNumber)
          : null;
    }

    // Check for a post-roll ad group at the end of the period.
    int adGroupCount = period.getAdGroupCount();
    // Reached only for content that is not last in its period.
    if (adGroupCount == 0) {
      return null;
    }
    int lastAdGroupIndex = adGroupCount - 1;
    // A post-roll group is the one timed at Long.MIN_VALUE, and it is used only while period.hasPlayedAdGroup is
    // false for it.
    if (period.getAdGroupTimeUs(lastAdGroupIndex) == Long.MIN_VALUE
        && !period.hasPlayedAdGroup(lastAdGroupIndex)) {
      int adIndexInAdGroup = period.getFirstAdIndexToPlay(lastAdGroupIndex);
      if (!isAdAvailable(lastAdGroupIndex, adIndexInAdGroup)) {
        return null;
      }
      long periodDurationUs = period.getDurationUs();
      return getMediaPeriodInfoForAd(
              currentPeriodId.periodUid,
              lastAdGroupIndex,
              adIndexInAdGroup,
              periodDurationUs,
              currentPeriodId.windowSequenceNumber);
    }
    return null;
  }

  public final MediaPeriodInfo getMediaPeriodInfo(
          MediaSource.MediaPeriodId id, long contentPositionUs, long startPositionUs) {
    timeline.getPeriodByUid(id.periodUid, period);
    if (id.isAd()) {
      if (!isAdAvailable(id.adGroupIndex, id.adIndexInAdGroup)) {
        return null;
      }
      return getMediaPeriodInfoForAd(
          id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, contentPositionUs, id.windowSequenceNumber);
    } else {
      return getMediaPeriodInfoForContent(id.periodUid, startPositionUs, id.windowSequenceNumber);
    }
  }

  /**
   * Returns {@link MediaPeriodInfo} for an ad within the timeline period with the
   * given index.
   */
  public final MediaPeriodInfo getMediaPeriodInfoForAd(
          Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
    MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    boolean isLastInPeriod = isLastInPeriod(id);
    boolean isLastInWindow = isLastInTimelinePeriod(id, isLastInPeriod);
    long durationUs = timeline.getPeriodByUid(id.periodUid, period).getAdDurationUs(id.adGroupIndex, id.adIndexInAdGroup);
    // The ad whose index equals period.getFirstAdIndexToPlay(adGroupIndex) starts at period.getAdResumePositionUs(); any other starts at
    // 0.
    long startPositionUs =
        adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex)
            ? period.getAdResumePositionUs()
            : 0L;
    return new MediaPeriodInfo(
        id,
        startPositionUs,
        contentPositionUs,
        C.TIME_UNSET,
        durationUs,
        isLastInPeriod,
        isLastInTimelineWindow(id, isLastInPeriod),
        isLastInWindow);
  }

  /** Returns {@link MediaPeriodInfo} for a non-ad in the timeline period. */
  public final MediaPeriodInfo getMediaPeriodInfoForContent(
          Object periodUid, long startPositionUs, long windowSequenceNumber) {
    int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
    long endUs;
    if (nextAdGroupIndex == -1) {
      // No following ad group.
      endUs = Long.MIN_VALUE;
    } else {
      // The content ends at the following ad group.
      endUs = period.getAdGroupTimeUs(nextAdGroupIndex);
    }
    MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
    timeline.getPeriodByUid(id.periodUid, period);
    boolean isLastInPeriod = isLastInPeriod(id);
    boolean isLastInWindow = isLastInTimelinePeriod(id, isLastInPeriod);
    // Content with no following ad group runs for the whole period duration.
    long durationUs = endUs == Long.MIN_VALUE ? period.getDurationUs() : endUs;
    return new MediaPeriodInfo(
        id, startPositionUs, C.TIME_UNSET, endUs, durationUs, isLastInPeriod,
        isLastInTimelineWindow(id, isLastInPeriod), isLastInWindow);
  }

  public final boolean isLastInPeriod(
          MediaSource.MediaPeriodId id) {
    int adGroupCount = timeline.getPeriodByUid(id.periodUid, period).getAdGroupCount();
    // With no ad groups, every content id is last in its period.
    if (adGroupCount == 0) {
      return true;
    }
    int lastAdGroupIndex = adGroupCount - 1;
    boolean isAd = id.isAd();
    if (period.getAdGroupTimeUs(lastAdGroupIndex) != Long.MIN_VALUE) {
      // There is no post-roll ad group, so only content without a following ad group is last.
      return !isAd && id.nextAdGroupIndex == -1;
    } else {
      // There is a post-roll ad group. We are at the end of the period only if we are at the
      // last post-roll ad or past all of them.
      int postRollAdCount = period.getAdCountInAdGroup(lastAdGroupIndex);
      // An unknown post-roll ad count (-1) is treated as not last.
      if (postRollAdCount == -1) {
        return false;
      }
      boolean isLastAd =
          isAd && id.adGroupIndex == lastAdGroupIndex && id.adIndexInAdGroup == postRollAdCount - 1;
      boolean isLastContent = !isAd && period.getFirstAdIndexToPlay(lastAdGroupIndex) == postRollAdCount;
      return isLastAd || isLastContent;
    }
  }

  /**
   * Returns whether the ad can be queued: its group's ad count is known and the index is within it.
   * Reads the scratch period, which must hold the ad's period.
   */
  public final boolean isAdAvailable(int adGroupIndex, int adIndexInAdGroup) {
    int adCount = period.getAdCountInAdGroup(adGroupIndex);
    return adCount != -1 && adIndexInAdGroup < adCount;
  }

  /** Returns whether the id is the last media period of its timeline window. */
  public final boolean isLastInTimelineWindow(
          MediaSource.MediaPeriodId id, boolean isLastMediaPeriodInPeriod) {
    int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
    int windowIndex = timeline.getPeriod(periodIndex, period).windowIndex;
    return isLastMediaPeriodInPeriod
        && timeline.getWindow(windowIndex, window).lastPeriodIndex == periodIndex;
  }

  public final boolean isLastInTimelinePeriod(
          MediaSource.MediaPeriodId id, boolean isLastMediaPeriodInPeriod) {
    int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
    int windowIndex = timeline.getPeriod(periodIndex, period).windowIndex;
    // True only when the window's a flag is false, timeline.b holds under the current repeat and
    // shuffle modes, and the id is last in its period.
    return !timeline.getWindow(windowIndex, window).isDynamic
        && timeline.isLastPeriod(
            periodIndex, period, window, repeatMode, shuffleModeEnabled)
        && isLastMediaPeriodInPeriod;
  }
}
