/*
 * Declares the quiz's step markers as singleton Banner subclasses that carry no data.
 */
package ui

import banner.Banner

/**
 * The quiz steps in StepsHolder.steps, Step5 apart (it is in Step5.java). Each one equals only
 * itself and prints as its name.
 */
data object IntroStep : Banner()

data object Step1 : Banner()

data object Step2 : Banner()

data object Step3 : Banner()

data object Step4 : Banner()

data object LoaderStep : Banner()
