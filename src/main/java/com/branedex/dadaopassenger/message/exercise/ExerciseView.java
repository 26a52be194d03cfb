/*
 * Lets ExerciseViewModel reach the list screen and its typed ExerciseAdapter.
 */
package com.branedex.dadaopassenger.message.exercise;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface ExerciseView extends BaseListMoreActivityView {
    ExerciseAdapter getExerciseAdapter();
}
