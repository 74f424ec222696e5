package unnamed;

import android.util.Pair;

/**
 * Holds a queue of {@link pb0}s, as well as the information required to obtain the next to
 * be played.
 */
public final class MediaPeriodQueue {

  /**
   * Scratch objects reused by every timeline lookup. Each call overwrites them, so values read
   * from them are valid only until the next lookup.
   */
  public final dc0.b period;
  public final dc0.c window;

  /** The timeline used to resolve media periods. May be updated multiple times as it changes. */
  public dc0 timeline;

  /** Whether shuffling of media periods is enabled. */
  public boolean shuffleModeEnabled;

  /** The repeat mode for handling repeating playbacks. */
  public int repeatMode;

  /** The first {@link pb0} in the queue, which is the one currently played. */
  public pb0 playingPeriod;
  /** The last {@link pb0} in the queue. */
  public pb0 loadingPeriod;
  /** The {@link pb0} currently read by the player. */
  public pb0 readingPeriod;
  /** The current length of the queue. */
  public int length;

  /** The UID of the front period when the queue was last emptied, if it was kept. */
  public Object oldFrontPeriodUid;
  /** The window sequence number of the front period when the queue was last emptied. */
  public long oldFrontPeriodPosition;
  /** The next window sequence number to assign to a new period. */
  public long nextPeriodUid;

  /** Creates a new media period queue. */
  public MediaPeriodQueue() {
    period = new dc0.b();
    window = new dc0.c();
    timeline = dc0.a;
  }

  /**
   * Sets the {@link dc0}.
   *
   * <p>This method does not search for a new playing, loading or reading period. After calling this
   * method, it's necessary to update the existing periods to take the new timeline into account,
   * using {@link #updateQueuedPeriodsForTimeline(ck0.a, long)}.
   *
   * @param timeline The new {@link dc0}.
   */
  public void setTimeline(dc0 timeline) {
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
  public pb0 getPlayingOrLoadingPeriod() {
    return hasPlayingPeriod() ? playingPeriod : loadingPeriod;
  }

  /**
   * Returns the loading period holder which is at the end of the queue, or null if the queue is
   * empty or hasn't started loading.
   */
  public pb0 getLoadingPeriod() {
    return loadingPeriod;
  }

  /**
   * Returns the playing period holder which is at the front of the queue, or null if the queue is
   * empty or the player hasn't started playing.
   */
  public pb0 getPlayingPeriod() {
    return playingPeriod;
  }

  /** Returns the reading period holder which is being read by the player. */
  public pb0 getReadingPeriod() {
    return readingPeriod;
  }

  /** Returns {@code true} if there is a period in the queue. */
  public boolean hasPlayingPeriod() {
    return playingPeriod != null;
  }

  /** Returns whether another media period can be enqueued to the end of the queue for loading. */
  public boolean shouldLoadNextMediaPeriod() {
    // Loading may continue when the queue is empty, or when the loading holder is not last in the
    // timeline, e() holds, g.d is not -9223372036854775807L (Long.MIN_VALUE + 1), and fewer than
    // 100 holders are queued.
    return loadingPeriod == null
        || (!loadingPeriod.g.f
                && loadingPeriod.e()
                && loadingPeriod.g.d != -9223372036854775807L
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
    pb0 loadingPeriod = getPlayingOrLoadingPeriod();
    if (loadingPeriod == null) {
      // We don't have a loading period to update.
      return true;
    }
    int loadingPeriodIndex = timeline.a(loadingPeriod.b);
    while (true) {
      int nextPeriodIndex =
          timeline.a(
              loadingPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
      // Skips holders that do not end their timeline period (g.e false), so only period boundaries
      // are checked against the timeline order.
      while (loadingPeriod.h != null
          && !loadingPeriod.g.e) {
        loadingPeriod = loadingPeriod.h;
      }
      // Stops at the queue end, or where the next holder's period is not the one the current
      // repeat and shuffle modes select.
      if (nextPeriodIndex == -1
          || loadingPeriod.h == null
          || timeline.a(loadingPeriod.h.b)
              != nextPeriodIndex) {
        // The loading period is at the end of the queue or the next period is not the expected one.
        break;
      }
      loadingPeriod = loadingPeriod.h;
      loadingPeriodIndex = nextPeriodIndex;
    }

    // Release period holders starting from the period following the new loading period.
    boolean readingPeriodRemoved = removeAfter(loadingPeriod);
    // The new tail's info is refreshed because whether it is last may have changed with the new
    // order.
    loadingPeriod.g = getUpdatedMediaPeriodInfo(loadingPeriod.g);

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
  public pb0 advanceReadingPeriod() {
    // Requires a reading holder that has a successor.
    qq0.b(readingPeriod != null && readingPeriod.h != null);
    readingPeriod = readingPeriod.h;
    return readingPeriod;
  }

  public boolean isLoadingMediaPeriod(bk0 mediaPeriod) {
    return loadingPeriod != null && loadingPeriod.a == mediaPeriod;
  }

  /** Passes the renderer position on to the loading period holder, if there is one. */
  public void reevaluateLoadingPeriod(long rendererPositionUs) {
    if (loadingPeriod != null) {
      loadingPeriod.b(rendererPositionUs);
    }
  }

  /**
   * Builds the {@link ck0.a} for the given period uid, position and window sequence number. The
   * position decides whether the id refers to an ad or to content.
   */
  public final ck0.a resolveMediaPeriodId(
          Object periodUid, long positionUs, long windowSequenceNumber) {
    timeline.a(periodUid, period);
    // Inside an ad group this yields an ad id. Otherwise it yields a content id ending at the next
    // ad group's time, or at Long.MIN_VALUE if there is none.
    int adGroupIndex = period.b(positionUs);
    if (adGroupIndex == -1) {
      int nextAdGroupIndex = period.a(positionUs);
      long endPositionUs =
          nextAdGroupIndex == -1 ? Long.MIN_VALUE : period.b(nextAdGroupIndex);
      return new ck0.a(periodUid, windowSequenceNumber, endPositionUs);
    }
    int adIndexInAdGroup = period.c(adGroupIndex);
    return new ck0.a(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
  }

  /**
   * Returns the period info which is after the loading period if there is a period in the queue.
   * Otherwise, a period info for the start position of the queue's timeline is returned.
   *
   * @param rendererPositionUs The current renderer position in microseconds.
   * @param playbackInfo The current playback info.
   * @return The period info for the next period to load.
   */
  public qb0 getNextMediaPeriodInfo(
      long rendererPositionUs, tb0 playbackInfo) {
    pb0 currentPeriodHolder = loadingPeriod;
    return currentPeriodHolder == null
        ? getFirstMediaPeriodInfo(playbackInfo)
        : getFollowingMediaPeriodInfo(currentPeriodHolder, rendererPositionUs);
  }

  /**
   * Enqueues a new period holder at the end of the queue.
   *
   * @param renderers The renderers.
   * @param trackSelector The track selector.
   * @param emptyTrackSelectorResult A selector output that holds select no tracks for all
   *     renderers.
   * @param mediaSourceList The media source.
   * @param info Info used to identify the new period.
   * @return The media period of the newly created period holder.
   */
  public bk0 enqueueNextMediaPeriod(
      ac0[] renderers,
      fp0 trackSelector,

      kp0 emptyTrackSelectorResult,
      ck0 mediaSourceList,
      qb0 info) {
    // The first holder's offset is info.b; each later one starts where the previous ends. Example:
    // previous c() 1_000_000 and g.d 5_000_000 give 6_000_000.
    long rendererPositionOffsetUs =
        loadingPeriod == null
            ? (info.b)
            : (loadingPeriod.c() + loadingPeriod.g.d);
    pb0 newPeriodHolder =
        new pb0(renderers, rendererPositionOffsetUs,
            trackSelector, emptyTrackSelectorResult, mediaSourceList, info);
    if (loadingPeriod != null) {
      // Appending behind an existing holder requires a playing holder.
      qq0.b(hasPlayingPeriod());
      loadingPeriod.h = newPeriodHolder;
    }
    // A newly enqueued holder makes the remembered front uid stale, so it is no longer reused by
    // resolveUidSequence.
    oldFrontPeriodUid = null;
    loadingPeriod = newPeriodHolder;
    length++;
    return newPeriodHolder.a;
  }

  /**
   * Dequeues the playing period holder from the front of the queue and advances the playing period
   * holder to be the next item in the queue. If the playing period holder is unset, set it to the
   * loading period holder.
   *
   * @return The new playing period holder, or null if the queue is empty.
   */
  public pb0 dequeuePlayingPeriod() {
    pb0 toRelease = playingPeriod;
    if (toRelease != null) {
      // Moves the reading holder off the released one before releasing it.
      if (toRelease == readingPeriod) {
        readingPeriod = toRelease.h;
      }
      toRelease.f();
      length--;
      // When the last holder goes, its uid and window sequence number are remembered so a
      // restarted queue in the same window reuses the number.
      if (length == 0) {
        loadingPeriod = null;
        oldFrontPeriodUid = toRelease.b;
        oldFrontPeriodPosition = toRelease.g.a.d;
      }
      playingPeriod = playingPeriod.h;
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
  public boolean removeAfter(pb0 mediaPeriodHolder) {
    qq0.b(mediaPeriodHolder != null);
    boolean removedReading = false;
    // The given holder becomes the tail before its successors are released.
    loadingPeriod = mediaPeriodHolder;
    while (mediaPeriodHolder.h != null) {
      mediaPeriodHolder = mediaPeriodHolder.h;
      if (mediaPeriodHolder == readingPeriod) {
        // A removed reading holder falls back to the playing holder.
        readingPeriod = playingPeriod;
        removedReading = true;
      }
      mediaPeriodHolder.f();
      length--;
    }
    // The link is cut only after the loop, which needs it to walk the successors.
    loadingPeriod.h = null;
    return removedReading;
  }

  /** Removes all period holders from the queue. */
  public void clear(boolean keepFrontPeriodUid) {
    pb0 front = getPlayingOrLoadingPeriod();
    if (front != null) {
      // The sequence number is remembered even when the uid is dropped. The length and reading
      // changes made by removeAfter are overwritten by the resets below.
      oldFrontPeriodUid = keepFrontPeriodUid ? front.b : null;
      oldFrontPeriodPosition = front.g.a.d;
      front.f();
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
  public boolean updateQueuedPeriodsForTimeline(ck0.a playingPeriodId, long rendererPositionUs) {
    // periodIndex is the timeline index the next holder is expected to match.
    int periodIndex = timeline.a(playingPeriodId.a);
    pb0 previousPeriodHolder = null;
    pb0 periodHolder = getPlayingOrLoadingPeriod();
    while (periodHolder != null) {
      if (previousPeriodHolder == null) {
        // The front holder keeps its id; only its info is refreshed.
        periodHolder.g = getUpdatedMediaPeriodInfo(periodHolder.g);
      } else {
        // Release any period holders that don't match the new period order.
        if (periodIndex == -1 || !periodHolder.b.equals(timeline.a(periodIndex))) {
          // Returns false if the reading holder was among those removed.
          return !removeAfter(previousPeriodHolder);
        }
        qb0 periodInfo = getFollowingMediaPeriodInfo(previousPeriodHolder, rendererPositionUs);
        if (periodInfo == null) {
          return !removeAfter(previousPeriodHolder);
        }
        periodHolder.g = getUpdatedMediaPeriodInfo(periodHolder.g);
        // Compares start position and id only; the end was just recomputed.
        if (!isSameInfo(periodHolder, periodInfo)) {
          return !removeAfter(previousPeriodHolder);
        }
      }
      // The index advances only when a holder ends its timeline period, so ads and content of one
      // period share it.
      if (periodHolder.g.e) {
        periodIndex = timeline.a(periodIndex, period, window, repeatMode, shuffleModeEnabled);
      }
      previousPeriodHolder = periodHolder;
      periodHolder = periodHolder.h;
    }
    return true;
  }

  /**
   * Updates the period info to reflect the current timeline.
   *
   * @param info The period info of the current period.
   * @return The updated period info.
   */
  public qb0 getUpdatedMediaPeriodInfo(qb0 info) {
    // Keeps id, start and content position and recomputes the end: the ad duration for ads,
    // otherwise the stored end e, or the period duration when e is Long.MIN_VALUE.
    boolean isLastPeriodInWindow = isLastInPeriod(info.a);
    boolean isLastPeriodInTimeline = isLastInTimelinePeriod(info.a, isLastPeriodInWindow);
    timeline.a(info.a.a, period);
    long endPositionUs;
    if (info.a.a()) {
      endPositionUs = period.a(info.a.b, info.a.c);
    } else {
      endPositionUs = info.a.e;
      if (endPositionUs == Long.MIN_VALUE) {
        endPositionUs = period.c();
      }
    }
    return new qb0(
        info.a, info.b, info.c, endPositionUs, isLastPeriodInWindow, isLastPeriodInTimeline);
  }

  /**
   * Returns full {@link ck0.a} for the given period uid at the given position.
   */
  public ck0.a resolveMediaPeriodIdForPosition(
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
    int windowIndex = timeline.a(periodUid, period).b;
    // First try and continue an existing period holder.
    if (oldFrontPeriodUid != null) {
      int oldPeriodIndex = timeline.a(oldFrontPeriodUid);
      if (oldPeriodIndex != -1) {
        int oldWindowIndex =
                timeline.a(oldPeriodIndex, period).b;
        if (oldWindowIndex == windowIndex) {
          return oldFrontPeriodPosition;
        }
      }
    }
    for (pb0 mediaPeriodHolder = getPlayingOrLoadingPeriod();
        mediaPeriodHolder != null;
        mediaPeriodHolder = mediaPeriodHolder.h) {
      if (mediaPeriodHolder.b.equals(periodUid)) {
        return mediaPeriodHolder.g.a.d;
      }
    }
    for (pb0 mediaPeriodHolder = getPlayingOrLoadingPeriod();
        mediaPeriodHolder != null;
        mediaPeriodHolder = mediaPeriodHolder.h) {
      int periodIndex = timeline.a(mediaPeriodHolder.b);
      if (periodIndex != -1) {
        int periodWindowIndex =
                timeline.a(periodIndex, period).b;
        if (periodWindowIndex == windowIndex) {
          return mediaPeriodHolder.g.a.d;
        }
      }
    }
    // If no existing period holder matches, then create a new id for the uid.
    return nextPeriodUid++;
  }

  /** Returns whether a period holder's info matches the period info. */
  public final boolean isSameInfo(
      pb0 mediaPeriodHolder, qb0 info) {
    qb0 holderInfo = mediaPeriodHolder.g;
    // Compares start position and id only.
    return holderInfo.b == info.b
        && holderInfo.a.equals(info.a);
  }

  /** Returns first {@link qb0}. */
  public final qb0 getFirstMediaPeriodInfo(
      tb0 playbackInfo) {
    return getMediaPeriodInfo(
        playbackInfo.c,
        playbackInfo.e,
        playbackInfo.d);
  }

  /**
   * Returns the {@link qb0} following the one of the given period holder.
   *
   * @param mediaPeriodHolder The media period holder to find the next media period info for.
   * @param rendererPositionUs The current renderer position in microseconds.
   * @return The next media period info, or null if it is not (yet) possible to inspect the next
   *     period.
   */
  public final qb0 getFollowingMediaPeriodInfo(
      pb0 mediaPeriodHolder, long rendererPositionUs) {
    qb0 mediaPeriodInfo = mediaPeriodHolder.g;
    // Example: offset 0, duration 10_000_000 and renderer position 4_000_000 leave 6_000_000
    // buffered. It is clamped at 0 where used.
    long bufferedDurationUs =
        mediaPeriodHolder.c() + mediaPeriodInfo.d - rendererPositionUs;
    if (mediaPeriodInfo.e) {
      // The current period is the last one of its timeline period, so look up the next one.
      long nextStartPositionUs = 0L;
      int currentPeriodIndex = timeline.a(mediaPeriodInfo.a.a);
      int nextPeriodIndex =
              timeline.a(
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
              timeline.a(nextPeriodIndex, period, true).b;
      // Read right after the lookup above fills the scratch period.
      Object nextPeriodUid = period.a;
      // A period in the same window keeps the current sequence number.
      long windowSequenceNumber = mediaPeriodInfo.a.d;
      // The next period opens a new window. Its sequence number is reused if the queued successor
      // already has that uid, otherwise a fresh one is taken.
      if (timeline.a(nextWindowIndex, window).b == nextPeriodIndex) {
        // The next period starts a new window, so start at the window's default position.
        Pair positionUs =
                timeline.a(
                        window,
                        period,
                        nextWindowIndex,
                        -9223372036854775807L,
                        Math.max(0L, bufferedDurationUs));
        if (positionUs == null) {
          return null;
        }
        nextPeriodUid = positionUs.first;
        nextStartPositionUs = (Long) positionUs.second;
        pb0 nextMediaPeriodHolder = mediaPeriodHolder.h;
        if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.b.equals(nextPeriodUid)) {
          windowSequenceNumber = nextMediaPeriodHolder.g.a.d;
        } else {
          windowSequenceNumber = this.nextPeriodUid++;
        }
      }
      return getMediaPeriodInfo(
          resolveMediaPeriodId(nextPeriodUid, nextStartPositionUs, windowSequenceNumber),
          nextStartPositionUs,
          nextStartPositionUs);
    }

    ck0.a currentPeriodId = mediaPeriodInfo.a;
    timeline.a(currentPeriodId.a, period);
    if (currentPeriodId.a()) {
      int adGroupIndex = currentPeriodId.b;
      int adCountInCurrentAdGroup = period.a(adGroupIndex);
      // An unknown ad count (-1) means no next period can be derived yet.
      if (adCountInCurrentAdGroup == -1) {
        return null;
      }
      int nextAdIndexInAdGroup =
              period.b(adGroupIndex, currentPeriodId.c);
      if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
        // Play the next ad in the ad group if it's available.
        return period.c(adGroupIndex, nextAdIndexInAdGroup)
            ? getMediaPeriodInfoForAd(
                currentPeriodId.a,
                adGroupIndex,
                nextAdIndexInAdGroup,
                mediaPeriodInfo.c,
                currentPeriodId.d)
            : null;
      }
      // After the group's last ad, content resumes at the stored content position.
      long contentPositionUs = mediaPeriodInfo.c;
      if (period.a() == 1
          && period.b(0) == 0L) {
        // Leaving the only ad group at the period start: resolve the window's default position.
        Pair positionUs =
                timeline.a(
                        window,
                        period,
                        period.b,
                        -9223372036854775807L,
                        Math.max(0L, bufferedDurationUs));
        if (positionUs == null) {
          return null;
        }
        contentPositionUs = (Long) positionUs.second;
      }
      return getMediaPeriodInfoForContent(
              currentPeriodId.a, contentPositionUs, currentPeriodId.d);
    }

    long endPositionUs = mediaPeriodInfo.a.e;
    if (endPositionUs != Long.MIN_VALUE) {
      // The content ends at an ad group: continue with that ad group if there is one.
      int adGroupIndex = period.b(endPositionUs);
      if (adGroupIndex == -1) {
        return getMediaPeriodInfoForContent(
            currentPeriodId.a, mediaPeriodInfo.a.e, currentPeriodId.d);
      }
      int adIndexInAdGroup = period.c(adGroupIndex);
      return period.c(adGroupIndex, adIndexInAdGroup)
          ? getMediaPeriodInfoForAd(
              currentPeriodId.a,
              adGroupIndex,
              adIndexInAdGroup,
              mediaPeriodInfo.a.e,
              currentPeriodId.d)
          : null;
    }

    // Check for a post-roll ad group at the end of the period.
    int adGroupCount = period.a();
    // Reached only for content that is not last in its period.
    if (adGroupCount == 0) {
      return null;
    }
    int lastAdGroupIndex = adGroupCount - 1;
    // A post-roll group is the one timed at Long.MIN_VALUE, and it is used only while period.d is
    // false for it.
    if (period.b(lastAdGroupIndex) == Long.MIN_VALUE
        && !period.d(lastAdGroupIndex)) {
      int adIndexInAdGroup = period.c(lastAdGroupIndex);
      if (!period.c(lastAdGroupIndex, adIndexInAdGroup)) {
        return null;
      }
      long periodDurationUs = period.c();
      return getMediaPeriodInfoForAd(
              currentPeriodId.a,
              lastAdGroupIndex,
              adIndexInAdGroup,
              periodDurationUs,
              currentPeriodId.d);
    }
    return null;
  }

  public final qb0 getMediaPeriodInfo(
          ck0.a id, long contentPositionUs, long startPositionUs) {
    timeline.a(id.a, period);
    if (id.a()) {
      if (!period.c(id.b, id.c)) {
        return null;
      }
      return getMediaPeriodInfoForAd(
          id.a, id.b, id.c, contentPositionUs, id.d);
    } else {
      return getMediaPeriodInfoForContent(id.a, startPositionUs, id.d);
    }
  }

  /**
   * Returns {@link qb0} for an ad within the timeline period with the
   * given index.
   */
  public final qb0 getMediaPeriodInfoForAd(
          Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
    ck0.a id = new ck0.a(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    boolean isLastInPeriod = isLastInPeriod(id);
    boolean isLastInWindow = isLastInTimelinePeriod(id, isLastInPeriod);
    long durationUs = timeline.a(id.a, period).a(id.b, id.c);
    // The ad whose index equals period.c(adGroupIndex) starts at period.b(); any other starts at
    // 0.
    long startPositionUs =
        adIndexInAdGroup == period.c(adGroupIndex)
            ? period.b()
            : 0L;
    return new qb0(
        id,
        startPositionUs,
        contentPositionUs,
        durationUs,
        isLastInPeriod,
        isLastInWindow);
  }

  /** Returns {@link qb0} for a non-ad in the timeline period. */
  public final qb0 getMediaPeriodInfoForContent(
          Object periodUid, long startPositionUs, long windowSequenceNumber) {
    int nextAdGroupIndex = period.a(startPositionUs);
    long endUs;
    if (nextAdGroupIndex == -1) {
      // No following ad group.
      endUs = Long.MIN_VALUE;
    } else {
      // The content ends at the following ad group.
      endUs = period.b(nextAdGroupIndex);
    }
    ck0.a id = new ck0.a(periodUid, windowSequenceNumber, endUs);
    timeline.a(id.a, period);
    boolean isLastInPeriod = isLastInPeriod(id);
    boolean isLastInWindow = isLastInTimelinePeriod(id, isLastInPeriod);
    // Content with no following ad group runs for the whole period duration.
    long durationUs = endUs == Long.MIN_VALUE ? period.c() : endUs;
    return new qb0(
        id, startPositionUs, -9223372036854775807L, durationUs, isLastInPeriod, isLastInWindow);
  }

  public final boolean isLastInPeriod(
          ck0.a id) {
    int adGroupCount = timeline.a(id.a, period).a();
    // With no ad groups, every content id is last in its period.
    if (adGroupCount == 0) {
      return true;
    }
    int lastAdGroupIndex = adGroupCount - 1;
    boolean isAd = id.a();
    if (period.b(lastAdGroupIndex) != Long.MIN_VALUE) {
      // There is no post-roll ad group, so only content without a following ad group is last.
      return !isAd && id.e == Long.MIN_VALUE;
    } else {
      // There is a post-roll ad group. We are at the end of the period only if we are at the
      // last post-roll ad or past all of them.
      int postRollAdCount = period.a(lastAdGroupIndex);
      // An unknown post-roll ad count (-1) is treated as not last.
      if (postRollAdCount == -1) {
        return false;
      }
      boolean isLastAd =
          isAd && id.b == lastAdGroupIndex && id.c == postRollAdCount - 1;
      boolean isLastContent = !isAd && period.c(lastAdGroupIndex) == postRollAdCount;
      return isLastAd || isLastContent;
    }
  }

  public final boolean isLastInTimelinePeriod(
          ck0.a id, boolean isLastMediaPeriodInPeriod) {
    int periodIndex = timeline.a(id.a);
    int windowIndex = timeline.a(periodIndex, period).b;
    // True only when the window's a flag is false, timeline.b holds under the current repeat and
    // shuffle modes, and the id is last in its period.
    return !timeline.a(windowIndex, window).a
        && timeline.b(
            periodIndex, period, window, repeatMode, shuffleModeEnabled)
        && isLastMediaPeriodInPeriod;
  }
}
