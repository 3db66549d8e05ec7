package app.ad

// The splash loaders' names for the load results of app.ads2.
typealias AdResult = app.ads2.Result
typealias SuccessResult = app.ads2.SuccessResult
typealias ErrorResult = app.ads2.ErrorResult
