package app.ui.actions

/** The privacy dialog's disagree action (PermissionResultHandler with index 0 in the startup chain). */
typealias PermissionCallback = () -> Unit
